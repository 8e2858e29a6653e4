package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings that sync a resource with a repository branch.
 */
public class SyncConfiguration private constructor(builder: Builder) {
    /**
     * The branch that the sync configuration tracks.
     */
    public val branch: kotlin.String? = builder.branch

    /**
     * The path to the configuration file in the repository.
     */
    public val configFile: kotlin.String? = builder.configFile

    /**
     * Whether deployment status is published to the repository.
     */
    public val publishDeploymentStatus: aws.sdk.kotlin.services.codestarconnections.model.PublishDeploymentStatus? = builder.publishDeploymentStatus

    /**
     * The ID of the repository link used by the sync configuration.
     */
    public val repositoryLinkId: kotlin.String? = builder.repositoryLinkId

    /**
     * The name of the resource that is synced.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * The ARN of the role used to sync the resource.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * The type of sync for the configuration.
     */
    public val syncType: aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType? = builder.syncType

    /**
     * When a change in the repository triggers a resource update.
     */
    public val triggerResourceUpdateOn: aws.sdk.kotlin.services.codestarconnections.model.TriggerResourceUpdateOn? = builder.triggerResourceUpdateOn

    /**
     * Builds through the DSL; nothing is required, so a configuration with every field null is
     * accepted here.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SyncConfiguration = Builder().apply(block).build()
    }

    /**
     * Enum fields print through their toString, so syncType prints as CfnStackSync, not
     * CFN_STACK_SYNC; a null prints as "null".
     */
    override fun toString(): String = buildString {
        append("SyncConfiguration(")
        append("branch=$branch,")
        append("configFile=$configFile,")
        append("publishDeploymentStatus=$publishDeploymentStatus,")
        append("repositoryLinkId=$repositoryLinkId,")
        append("resourceName=$resourceName,")
        append("roleArn=$roleArn,")
        append("syncType=$syncType,")
        append("triggerResourceUpdateOn=$triggerResourceUpdateOn")
        append(")")
    }

    /**
     * Folds eight fields with multiplier 31, with null adding 0, in the order equals checks them;
     * the Int result may wrap around.
     */
    override fun hashCode(): Int {
        var result = branch?.hashCode() ?: 0
        result = 31 * result + (configFile?.hashCode() ?: 0)
        result = 31 * result + (publishDeploymentStatus?.hashCode() ?: 0)
        result = 31 * result + (repositoryLinkId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (syncType?.hashCode() ?: 0)
        result = 31 * result + (triggerResourceUpdateOn?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field must match; a null field equals only another null, so an unset branch differs
     * from any set one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SyncConfiguration

        if (branch != other.branch) return false
        if (configFile != other.configFile) return false
        if (publishDeploymentStatus != other.publishDeploymentStatus) return false
        if (repositoryLinkId != other.repositoryLinkId) return false
        if (resourceName != other.resourceName) return false
        if (roleArn != other.roleArn) return false
        if (syncType != other.syncType) return false
        if (triggerResourceUpdateOn != other.triggerResourceUpdateOn) return false

        return true
    }

    /**
     * Copies the current values into a new builder; e.g. copy { branch = "dev" } changes only
     * branch.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SyncConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The branch that the sync configuration tracks.
         */
        public var branch: kotlin.String? = null

        /**
         * The path to the configuration file in the repository.
         */
        public var configFile: kotlin.String? = null

        /**
         * Whether deployment status is published to the repository.
         */
        public var publishDeploymentStatus: aws.sdk.kotlin.services.codestarconnections.model.PublishDeploymentStatus? = null

        /**
         * The ID of the repository link used by the sync configuration.
         */
        public var repositoryLinkId: kotlin.String? = null

        /**
         * The name of the resource that is synced.
         */
        public var resourceName: kotlin.String? = null

        /**
         * The ARN of the role used to sync the resource.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The type of sync for the configuration.
         */
        public var syncType: aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType? = null

        /**
         * When a change in the repository triggers a resource update.
         */
        public var triggerResourceUpdateOn: aws.sdk.kotlin.services.codestarconnections.model.TriggerResourceUpdateOn? = null

        // Assigns each field directly; the shared String values are immutable, so the copy cannot
        // alter them in the original.
        @PublishedApi
        internal constructor(x: SyncConfiguration) : this() {
            this.branch = x.branch
            this.configFile = x.configFile
            this.publishDeploymentStatus = x.publishDeploymentStatus
            this.repositoryLinkId = x.repositoryLinkId
            this.resourceName = x.resourceName
            this.roleArn = x.roleArn
            this.syncType = x.syncType
            this.triggerResourceUpdateOn = x.triggerResourceUpdateOn
        }

        // Every builder value, null or not, passes straight into the new object without checks.
        @PublishedApi
        internal fun build(): SyncConfiguration = SyncConfiguration(this)

        // Makes no changes; no field needs a default before building.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
