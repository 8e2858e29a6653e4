package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input for removing tags from a resource.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource to untag.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The keys of the tags to remove.
     */
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    /**
     * Builds through the DSL; resourceArn and tagKeys may be left null, and nothing is checked
     * here.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    /**
     * tagKeys hashes by content and order; e.g. ["a", "b"] gives 4066 while ["b", "a"] gives 4096.
     */
    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    /**
     * Duplicate or reordered tag keys make two requests unequal, since lists are compared element
     * by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The Amazon Resource Name (ARN) of the resource to untag.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The keys of the tags to remove.
         */
        public var tagKeys: List<kotlin.String>? = null

        // The tagKeys list reference is shared with the copied request.
        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
