/*
 * Represents a conflict reported by the service, holding just an optional message and always
 * tagged as a client error. Construction runs through Builder: invoke starts blank, copy starts
 * from an existing instance, the block adjusts message, and build calls the private constructor.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ConflictException private constructor(builder: Builder): CodeStarConnectionsException(builder.message) {
    init {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client}

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codestarconnections.model.ConflictException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConflictException(")
        // Message is printed as is, so a null message shows as the text null.
        append("message=${this@ConflictException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checked before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codestarconnections.model.ConflictException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder {
            
            // Returns the same builder unaltered, so it can sit in a call chain.
            return this
        }

    }
}
