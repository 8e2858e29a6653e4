/*
 * Carries the single repository link ID used to request one repository link, and the ID may be
 * null. The companion invoke and copy both fill a Builder and call build, which is the only path
 * to the private constructor. Equality, hashing and string output depend on that one field.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for getting a repository link.
 */
public class GetRepositoryLinkRequest private constructor(builder: Builder) {
    /**
     * The ID of the repository link to get.
     */
    public val repositoryLinkId: kotlin.String? = builder.repositoryLinkId

    public companion object {
        /**
         * This allows construction as GetRepositoryLinkRequest { repositoryLinkId = "..." }
         * without calling the builder directly.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRepositoryLinkRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRepositoryLinkRequest(")
        append("repositoryLinkId=$repositoryLinkId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ID hashes to 0.
        var result = repositoryLinkId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRepositoryLinkRequest

        if (repositoryLinkId != other.repositoryLinkId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRepositoryLinkRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The ID of the repository link to get.
         */
        public var repositoryLinkId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: GetRepositoryLinkRequest) : this() {
            this.repositoryLinkId = x.repositoryLinkId
        }

        @PublishedApi
        internal fun build(): GetRepositoryLinkRequest = GetRepositoryLinkRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
