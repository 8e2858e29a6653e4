package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of the latest sync blockers for a resource.
 */
public class SyncBlockerSummary private constructor(builder: Builder) {
    /**
     * The latest sync blockers for the resource.
     */
    public val latestBlockers: List<SyncBlocker>? = builder.latestBlockers

    /**
     * The name of the parent resource of the resource.
     */
    public val parentResourceName: kotlin.String? = builder.parentResourceName

    /**
     * The name of the resource the blockers belong to.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * Builds through the DSL; unset fields stay null, so an absent latestBlockers list is distinct
     * from an empty one.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SyncBlockerSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SyncBlockerSummary(")
        append("latestBlockers=$latestBlockers,")
        append("parentResourceName=$parentResourceName,")
        append("resourceName=$resourceName")
        append(")")
    }

    /**
     * Hashes latestBlockers first, then parentResourceName, then resourceName, with multiplier 31
     * and 0 for null; the list hash covers every SyncBlocker in it.
     */
    override fun hashCode(): Int {
        var result = latestBlockers?.hashCode() ?: 0
        result = 31 * result + (parentResourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares latestBlockers by content and order, so the same blockers in another order are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SyncBlockerSummary

        if (latestBlockers != other.latestBlockers) return false
        if (parentResourceName != other.parentResourceName) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SyncBlockerSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The latest sync blockers for the resource.
         */
        public var latestBlockers: List<SyncBlocker>? = null

        /**
         * The name of the parent resource of the resource.
         */
        public var parentResourceName: kotlin.String? = null

        /**
         * The name of the resource the blockers belong to.
         */
        public var resourceName: kotlin.String? = null

        // The latestBlockers reference is carried over as is; the SyncBlocker elements are not
        // rebuilt.
        @PublishedApi
        internal constructor(x: SyncBlockerSummary) : this() {
            this.latestBlockers = x.latestBlockers
            this.parentResourceName = x.parentResourceName
            this.resourceName = x.resourceName
        }

        @PublishedApi
        internal fun build(): SyncBlockerSummary = SyncBlockerSummary(this)

        // Makes no changes.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
