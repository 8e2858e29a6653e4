/*
 * Holds the sync blocker summary returned for a resource, and the summary may be null. The nested
 * Builder is the only route to an instance, either through the companion invoke block or through
 * copy, which reuses the current value unless the block replaces it. equals, hashCode and toString
 * pass through to the SyncBlockerSummary value.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output holding the sync blocker summary.
 */
public class GetSyncBlockerSummaryResponse private constructor(builder: Builder) {
    /**
     * The summary of the sync blockers for the resource.
     */
    public val syncBlockerSummary: SyncBlockerSummary? = builder.syncBlockerSummary

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetSyncBlockerSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSyncBlockerSummaryResponse(")
        append("syncBlockerSummary=$syncBlockerSummary")
        append(")")
    }

    override fun hashCode(): Int {
        // A null summary hashes to 0.
        var result = syncBlockerSummary?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSyncBlockerSummaryResponse

        // Equality is whatever SyncBlockerSummary's equals decides.
        if (syncBlockerSummary != other.syncBlockerSummary) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSyncBlockerSummaryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The summary of the sync blockers for the resource.
         */
        public var syncBlockerSummary: SyncBlockerSummary? = null

        @PublishedApi
        internal constructor(x: GetSyncBlockerSummaryResponse) : this() {
            // The builder takes the same summary reference, so copy does not duplicate the nested
            // object.
            this.syncBlockerSummary = x.syncBlockerSummary
        }

        @PublishedApi
        internal fun build(): GetSyncBlockerSummaryResponse = GetSyncBlockerSummaryResponse(this)

        // This returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
