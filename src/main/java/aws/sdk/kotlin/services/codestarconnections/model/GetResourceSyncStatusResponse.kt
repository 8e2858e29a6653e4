package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of getting the sync status of a resource.
 */
public class GetResourceSyncStatusResponse private constructor(builder: Builder) {
    /**
     * The revision the resource is expected to reach.
     */
    public val desiredState: Revision? = builder.desiredState

    /**
     * The most recent successful sync attempt for the resource.
     */
    public val latestSuccessfulSync: ResourceSyncAttempt? = builder.latestSuccessfulSync

    /**
     * The most recent sync attempt for the resource.
     */
    public val latestSync: ResourceSyncAttempt? = builder.latestSync

    public companion object {
        /**
         * If the block does not set desiredState, latestSuccessfulSync or latestSync, that field
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetResourceSyncStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetResourceSyncStatusResponse(")
        append("desiredState=$desiredState,")
        append("latestSuccessfulSync=$latestSuccessfulSync,")
        append("latestSync=$latestSync")
        append(")")
    }

    /**
     * Fields are combined in declaration order, and nulls count as 0. With only latestSync set,
     * the hash is latestSync.hashCode(). With only desiredState set, it is desiredState.hashCode()
     * * 961.
     */
    override fun hashCode(): Int {
        var result = desiredState?.hashCode() ?: 0
        result = 31 * result + (latestSuccessfulSync?.hashCode() ?: 0)
        result = 31 * result + (latestSync?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because an exact class match is required, only another GetResourceSyncStatusResponse can
        // be equal.
        if (other == null || this::class != other::class) return false

        other as GetResourceSyncStatusResponse

        if (desiredState != other.desiredState) return false
        if (latestSuccessfulSync != other.latestSuccessfulSync) return false
        // All three fields must match, so two responses with equal latestSync but different
        // latestSuccessfulSync are unequal.
        if (latestSync != other.latestSync) return false

        return true
    }

    /**
     * The copy starts from this response, and fields the block does not set keep their references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetResourceSyncStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The revision the resource is expected to reach.
         */
        public var desiredState: Revision? = null

        /**
         * The most recent successful sync attempt for the resource.
         */
        public var latestSuccessfulSync: ResourceSyncAttempt? = null

        /**
         * The most recent sync attempt for the resource.
         */
        public var latestSync: ResourceSyncAttempt? = null

        @PublishedApi
        internal constructor(x: GetResourceSyncStatusResponse) : this() {
            this.desiredState = x.desiredState
            this.latestSuccessfulSync = x.latestSuccessfulSync
            this.latestSync = x.latestSync
        }

        @PublishedApi
        internal fun build(): GetResourceSyncStatusResponse = GetResourceSyncStatusResponse(this)

        // This type needs no corrections, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
