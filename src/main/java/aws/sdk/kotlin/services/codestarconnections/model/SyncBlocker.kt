package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A blocker that stops a resource from syncing.
 */
public class SyncBlocker private constructor(builder: Builder) {
    /**
     * The key/value pairs that describe the context of the blocker.
     */
    public val contexts: List<SyncBlockerContext>? = builder.contexts

    /**
     * The time the blocker was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The reason the blocker was created.
     */
    public val createdReason: kotlin.String? = builder.createdReason

    /**
     * The ID of the blocker.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The time the blocker was resolved.
     */
    public val resolvedAt: Instant? = builder.resolvedAt

    /**
     * The reason the blocker was resolved.
     */
    public val resolvedReason: kotlin.String? = builder.resolvedReason

    /**
     * The status of the blocker.
     */
    public val status: aws.sdk.kotlin.services.codestarconnections.model.BlockerStatus? = builder.status

    /**
     * The type of the blocker.
     */
    public val type: aws.sdk.kotlin.services.codestarconnections.model.BlockerType? = builder.type

    /**
     * Builds through the DSL, e.g. SyncBlocker { id = "b1" }; any field not set in the block stays
     * null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SyncBlocker = Builder().apply(block).build()
    }

    /**
     * Every field is printed, with nulls shown as "null"; the last entry has no trailing comma
     * before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("SyncBlocker(")
        append("contexts=$contexts,")
        append("createdAt=$createdAt,")
        append("createdReason=$createdReason,")
        append("id=$id,")
        append("resolvedAt=$resolvedAt,")
        append("resolvedReason=$resolvedReason,")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    /**
     * Combines fields in declaration order with multiplier 31, and a null field adds 0; keep this
     * order and field set in step with equals.
     */
    override fun hashCode(): Int {
        var result = contexts?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdReason?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (resolvedAt?.hashCode() ?: 0)
        result = 31 * result + (resolvedReason?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class; fields are compared with ==, so the contexts lists
     * must match element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SyncBlocker

        if (contexts != other.contexts) return false
        if (createdAt != other.createdAt) return false
        if (createdReason != other.createdReason) return false
        if (id != other.id) return false
        if (resolvedAt != other.resolvedAt) return false
        if (resolvedReason != other.resolvedReason) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values, so the block only needs to set what
     * changes; the original is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SyncBlocker = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The key/value pairs that describe the context of the blocker.
         */
        public var contexts: List<SyncBlockerContext>? = null

        /**
         * The time the blocker was created.
         */
        public var createdAt: Instant? = null

        /**
         * The reason the blocker was created.
         */
        public var createdReason: kotlin.String? = null

        /**
         * The ID of the blocker.
         */
        public var id: kotlin.String? = null

        /**
         * The time the blocker was resolved.
         */
        public var resolvedAt: Instant? = null

        /**
         * The reason the blocker was resolved.
         */
        public var resolvedReason: kotlin.String? = null

        /**
         * The status of the blocker.
         */
        public var status: aws.sdk.kotlin.services.codestarconnections.model.BlockerStatus? = null

        /**
         * The type of the blocker.
         */
        public var type: aws.sdk.kotlin.services.codestarconnections.model.BlockerType? = null

        // Assigns each field directly, so the copy shares the same contexts list reference.
        @PublishedApi
        internal constructor(x: SyncBlocker) : this() {
            this.contexts = x.contexts
            this.createdAt = x.createdAt
            this.createdReason = x.createdReason
            this.id = x.id
            this.resolvedAt = x.resolvedAt
            this.resolvedReason = x.resolvedReason
            this.status = x.status
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): SyncBlocker = SyncBlocker(this)

        // Makes no changes; no field here needs a default before building.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
