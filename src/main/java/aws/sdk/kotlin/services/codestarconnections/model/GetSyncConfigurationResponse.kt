/*
 * Holds the result of a sync-configuration lookup as an immutable value built through a mutable
 * Builder. The companion invoke runs a configuration block on a fresh Builder and calls build,
 * while copy seeds a Builder from an existing instance so that only the fields the block touches
 * change. Equality, hashing and toString all rest on the single nullable syncConfiguration field.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output holding the requested sync configuration.
 */
public class GetSyncConfigurationResponse private constructor(builder: Builder) {
    /**
     * The sync configuration of the resource.
     */
    public val syncConfiguration: SyncConfiguration? = builder.syncConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetSyncConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSyncConfigurationResponse(")
        append("syncConfiguration=$syncConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = syncConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance never equals an object of another type,
        // even one holding the same configuration.
        if (other == null || this::class != other::class) return false

        other as GetSyncConfigurationResponse

        if (syncConfiguration != other.syncConfiguration) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one but not
     * the same object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSyncConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The sync configuration of the resource.
         */
        public var syncConfiguration: SyncConfiguration? = null

        @PublishedApi
        internal constructor(x: GetSyncConfigurationResponse) : this() {
            this.syncConfiguration = x.syncConfiguration
        }

        @PublishedApi
        internal fun build(): GetSyncConfigurationResponse = GetSyncConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
