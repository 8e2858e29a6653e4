package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One attempt to sync a resource.
 */
public class ResourceSyncAttempt private constructor(builder: Builder) {
    /**
     * The revision the resource was at when the sync began.
     */
    public val initialRevision: Revision? = builder.initialRevision

    /**
     * When the sync attempt started.
     */
    public val startedAt: Instant? = builder.startedAt

    /**
     * The status of the sync attempt.
     */
    public val status: kotlin.String? = builder.status

    /**
     * The target resource of the sync attempt.
     */
    public val target: kotlin.String? = builder.target

    /**
     * The revision the sync attempt moved toward.
     */
    public val targetRevision: Revision? = builder.targetRevision

    /**
     * The DSL block runs on a fresh builder, so every property, including both revisions, stays
     * null unless the block sets it.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceSyncAttempt = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceSyncAttempt(")
        append("initialRevision=$initialRevision,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("target=$target,")
        append("targetRevision=$targetRevision")
        append(")")
    }

    /**
     * Both revisions hash through Revision.hashCode, which covers all six of their properties.
     * Equal revisions built separately therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = initialRevision?.hashCode() ?: 0
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (targetRevision?.hashCode() ?: 0)
        return result
    }

    /**
     * Revisions compare through Revision.equals, not by identity, so separately built but equal
     * revisions still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceSyncAttempt

        if (initialRevision != other.initialRevision) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (target != other.target) return false
        if (targetRevision != other.targetRevision) return false

        return true
    }

    /**
     * The block only needs to set the properties that change. The rest keep this attempt's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceSyncAttempt = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The revision the resource was at when the sync began.
         */
        public var initialRevision: Revision? = null

        /**
         * When the sync attempt started.
         */
        public var startedAt: Instant? = null

        /**
         * The status of the sync attempt.
         */
        public var status: kotlin.String? = null

        /**
         * The target resource of the sync attempt.
         */
        public var target: kotlin.String? = null

        /**
         * The revision the sync attempt moved toward.
         */
        public var targetRevision: Revision? = null

        @PublishedApi
        internal constructor(x: ResourceSyncAttempt) : this() {
            // Both Revision references are shared with the source. Revision has only read-only
            // properties, so neither side can change them through the other.
            this.initialRevision = x.initialRevision
            this.startedAt = x.startedAt
            this.status = x.status
            this.target = x.target
            this.targetRevision = x.targetRevision
        }

        @PublishedApi
        internal fun build(): ResourceSyncAttempt = ResourceSyncAttempt(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
