/*
 * Stands for a lookup of a resource that does not exist, as an exception carrying only a message
 * passed to CodeStarConnectionsException. The init block labels each instance with the Client
 * error type in sdkErrorMetadata. New instances come from a Builder, through the companion invoke
 * or through copy, which first loads this instance's message so the block can override it. Message
 * is the only input to equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>The requested resource could not be found.</p>
 */
public class ResourceNotFoundException private constructor(builder: Builder): CodeStarConnectionsException(builder.message) {
    init {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client}

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codestarconnections.model.ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=${this@ResourceNotFoundException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * An empty block keeps the message, giving an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codestarconnections.model.ResourceNotFoundException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            
            return this
        }

    }
}
