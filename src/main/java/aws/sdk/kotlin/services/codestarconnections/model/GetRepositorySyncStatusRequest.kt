package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for getting the sync status of a repository.
 */
public class GetRepositorySyncStatusRequest private constructor(builder: Builder) {
    /**
     * The branch of the repository to get the sync status for.
     */
    public val branch: kotlin.String? = builder.branch

    /**
     * The ID of the repository link.
     */
    public val repositoryLinkId: kotlin.String? = builder.repositoryLinkId

    /**
     * The type of sync configuration.
     */
    public val syncType: aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType? = builder.syncType

    public companion object {
        /**
         * Fields the block leaves unset stay null, and build does not check any of them.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRepositorySyncStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRepositorySyncStatusRequest(")
        append("branch=$branch,")
        append("repositoryLinkId=$repositoryLinkId,")
        append("syncType=$syncType")
        append(")")
    }

    /**
     * Fields are combined in declaration order, and nulls count as 0. With only branch set, the
     * hash is branch.hashCode() * 961 (31^2).
     */
    override fun hashCode(): Int {
        var result = branch?.hashCode() ?: 0
        result = 31 * result + (repositoryLinkId?.hashCode() ?: 0)
        result = 31 * result + (syncType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because an exact class match is required, only another GetRepositorySyncStatusRequest
        // with all three fields equal is equal.
        if (other == null || this::class != other::class) return false

        other as GetRepositorySyncStatusRequest

        if (branch != other.branch) return false
        if (repositoryLinkId != other.repositoryLinkId) return false
        // All three fields must match. If any one differs, the requests are unequal.
        if (syncType != other.syncType) return false

        return true
    }

    /**
     * The copy starts from this request, so fields the block does not touch keep their values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRepositorySyncStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The branch of the repository to get the sync status for.
         */
        public var branch: kotlin.String? = null

        /**
         * The ID of the repository link.
         */
        public var repositoryLinkId: kotlin.String? = null

        /**
         * The type of sync configuration.
         */
        public var syncType: aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType? = null

        @PublishedApi
        internal constructor(x: GetRepositorySyncStatusRequest) : this() {
            this.branch = x.branch
            this.repositoryLinkId = x.repositoryLinkId
            this.syncType = x.syncType
        }

        @PublishedApi
        internal fun build(): GetRepositorySyncStatusRequest = GetRepositorySyncStatusRequest(this)

        // This type needs no corrections, so the builder is returned as it is.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
