/*
 * Names a resource and a sync configuration type for a resource sync-status query, and either
 * field may be null. The Builder is the only way to set fields; both the companion invoke and copy
 * fill one and pass it to the private constructor. equals, hashCode and toString cover both fields
 * in declaration order.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for getting the sync status of a resource.
 */
public class GetResourceSyncStatusRequest private constructor(builder: Builder) {
    /**
     * The name of the resource to get the sync status for.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * The type of sync configuration.
     */
    public val syncType: aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType? = builder.syncType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetResourceSyncStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetResourceSyncStatusRequest(")
        append("resourceName=$resourceName,")
        append("syncType=$syncType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceName?.hashCode() ?: 0
        // Worked case: resourceName with hash h and a null syncType give 31 * h + 0. Enum hashCode
        // is identity-based in the JVM, so a non-null syncType can hash differently between runs,
        // and a stored hash should not be reused across processes.
        result = 31 * result + (syncType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetResourceSyncStatusRequest

        if (resourceName != other.resourceName) return false
        // Enum constants are singletons, so this reference comparison is an exact type match.
        if (syncType != other.syncType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetResourceSyncStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the resource to get the sync status for.
         */
        public var resourceName: kotlin.String? = null

        /**
         * The type of sync configuration.
         */
        public var syncType: aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType? = null

        @PublishedApi
        internal constructor(x: GetResourceSyncStatusRequest) : this() {
            this.resourceName = x.resourceName
            // This copies values only, and later changes to the builder do not affect the source
            // request.
            this.syncType = x.syncType
        }

        @PublishedApi
        internal fun build(): GetResourceSyncStatusRequest = GetResourceSyncStatusRequest(this)

        // This returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
