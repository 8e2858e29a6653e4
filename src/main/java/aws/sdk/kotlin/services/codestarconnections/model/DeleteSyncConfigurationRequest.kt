package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input for deleting the sync configuration of a resource.
 */
public class DeleteSyncConfigurationRequest private constructor(builder: Builder) {
    /**
     * The name of the resource whose sync configuration is deleted.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * The sync type of the configuration to delete.
     */
    public val syncType: aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType? = builder.syncType

    public companion object {
        /**
         * The builder starts empty, and any field the block does not set stays null because build
         * checks nothing.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSyncConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSyncConfigurationRequest(")
        append("resourceName=$resourceName,")
        append("syncType=$syncType")
        append(")")
    }

    /**
     * Nulls count as 0. With only resourceName set, the hash is resourceName.hashCode() * 31. With
     * only syncType set, it is syncType.hashCode().
     */
    override fun hashCode(): Int {
        var result = resourceName?.hashCode() ?: 0
        result = 31 * result + (syncType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because an exact class match is required, only another DeleteSyncConfigurationRequest
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as DeleteSyncConfigurationRequest

        if (resourceName != other.resourceName) return false
        if (syncType != other.syncType) return false

        return true
    }

    /**
     * The copy starts from this request, so resourceName and syncType carry over unless the block
     * sets them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSyncConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the resource whose sync configuration is deleted.
         */
        public var resourceName: kotlin.String? = null

        /**
         * The sync type of the configuration to delete.
         */
        public var syncType: aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType? = null

        @PublishedApi
        internal constructor(x: DeleteSyncConfigurationRequest) : this() {
            this.resourceName = x.resourceName
            this.syncType = x.syncType
        }

        @PublishedApi
        internal fun build(): DeleteSyncConfigurationRequest = DeleteSyncConfigurationRequest(this)

        // This type needs no corrections, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
