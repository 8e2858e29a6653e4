/*
 * Models a client-side service error that carries only an optional message. The companion invoke
 * and copy both fill a Builder through the caller's block, then build passes it to the private
 * constructor, which hands message to the CodeStarConnectionsException base before init tags the
 * metadata as a client error. Equality and hashing rest on message alone.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>Another modification is being made. That modification must complete before you can make your change.</p>
 */
public class ConcurrentModificationException private constructor(builder: Builder): CodeStarConnectionsException(builder.message) {
    init {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client}

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codestarconnections.model.ConcurrentModificationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConcurrentModificationException(")
        append("message=${this@ConcurrentModificationException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps a different error type with the same message from ever
        // being equal.
        if (other == null || this::class != other::class) return false

        other as ConcurrentModificationException

        // Two null messages count as equal, matching the 0 hash for a null message.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codestarconnections.model.ConcurrentModificationException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConcurrentModificationException) : this() {
            // Seeds copy so any field the block leaves untouched keeps this instance's value.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConcurrentModificationException = ConcurrentModificationException(this)

        internal fun correctErrors(): Builder {
            
            return this
        }

    }
}
