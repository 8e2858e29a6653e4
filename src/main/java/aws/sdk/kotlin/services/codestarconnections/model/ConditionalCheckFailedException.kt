/*
 * Describes a failed conditional check as a client-type error whose only data is an optional
 * message. A caller's block configures a Builder, either empty via invoke or pre-filled via copy,
 * and build feeds it to the private constructor. The message reaches the
 * CodeStarConnectionsException base, then init writes the Client error type into sdkErrorMetadata.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>The conditional check failed.</p>
 */
public class ConditionalCheckFailedException private constructor(builder: Builder): CodeStarConnectionsException(builder.message) {
    init {
    // Set in init, every instance is classed as a client error whatever message it holds.
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client}

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codestarconnections.model.ConditionalCheckFailedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConditionalCheckFailedException(")
        append("message=${this@ConditionalCheckFailedException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, so instances equal under equals also share a hash.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConditionalCheckFailedException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codestarconnections.model.ConditionalCheckFailedException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConditionalCheckFailedException) : this() {
            // Copying message here lets copy with an empty block yield an equal instance.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConditionalCheckFailedException = ConditionalCheckFailedException(this)

        internal fun correctErrors(): Builder {
            
            return this
        }

    }
}
