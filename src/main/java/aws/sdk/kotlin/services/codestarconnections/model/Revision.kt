package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A revision of a repository.
 */
public class Revision private constructor(builder: Builder) {
    /**
     * The branch of the revision.
     */
    public val branch: kotlin.String? = builder.branch

    /**
     * The directory of the revision.
     */
    public val directory: kotlin.String? = builder.directory

    /**
     * The ID of the owner of the repository.
     */
    public val ownerId: kotlin.String? = builder.ownerId

    /**
     * The type of the external provider of the repository.
     */
    public val providerType: aws.sdk.kotlin.services.codestarconnections.model.ProviderType? = builder.providerType

    /**
     * The name of the repository.
     */
    public val repositoryName: kotlin.String? = builder.repositoryName

    /**
     * The commit SHA of the revision.
     */
    public val sha: kotlin.String? = builder.sha

    /**
     * The DSL block runs on a fresh builder, so all six properties stay null unless the block sets
     * them.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Revision = Builder().apply(block).build()
    }

    /**
     * providerType prints its enum name, not its wire value, and a null property prints as "null".
     */
    override fun toString(): String = buildString {
        append("Revision(")
        append("branch=$branch,")
        append("directory=$directory,")
        append("ownerId=$ownerId,")
        append("providerType=$providerType,")
        append("repositoryName=$repositoryName,")
        append("sha=$sha")
        append(")")
    }

    /**
     * Int arithmetic wraps on overflow, so the value can turn negative without error. For example,
     * branch hash 2 and directory hash 3, with the rest null, give 2, then 65, 2015, 62465,
     * 1936415 and 60028865.
     */
    override fun hashCode(): Int {
        var result = branch?.hashCode() ?: 0
        result = 31 * result + (directory?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (providerType?.hashCode() ?: 0)
        result = 31 * result + (repositoryName?.hashCode() ?: 0)
        result = 31 * result + (sha?.hashCode() ?: 0)
        return result
    }

    /**
     * All six properties must match. sha and the other strings compare case-sensitively, and
     * providerType compares as an enum entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Revision

        if (branch != other.branch) return false
        if (directory != other.directory) return false
        if (ownerId != other.ownerId) return false
        if (providerType != other.providerType) return false
        if (repositoryName != other.repositoryName) return false
        if (sha != other.sha) return false

        return true
    }

    /**
     * The default block gives an equal but separate revision, and the block changes only the
     * properties it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Revision = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The branch of the revision.
         */
        public var branch: kotlin.String? = null

        /**
         * The directory of the revision.
         */
        public var directory: kotlin.String? = null

        /**
         * The ID of the owner of the repository.
         */
        public var ownerId: kotlin.String? = null

        /**
         * The type of the external provider of the repository.
         */
        public var providerType: aws.sdk.kotlin.services.codestarconnections.model.ProviderType? = null

        /**
         * The name of the repository.
         */
        public var repositoryName: kotlin.String? = null

        /**
         * The commit SHA of the revision.
         */
        public var sha: kotlin.String? = null

        // All six properties are carried over, so an unchanged copy compares equal to the source.
        @PublishedApi
        internal constructor(x: Revision) : this() {
            this.branch = x.branch
            this.directory = x.directory
            this.ownerId = x.ownerId
            this.providerType = x.providerType
            this.repositoryName = x.repositoryName
            this.sha = x.sha
        }

        @PublishedApi
        internal fun build(): Revision = Revision(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
