/*
 * Describes one repository sync attempt as an immutable value with three nullable fields: the
 * events list, the start time and the status string. Values are made by running a block against a
 * Builder and then calling build, which reads the Builder's fields once into the vals. The
 * companion invoke supplies a fresh Builder, and copy supplies one preloaded from an existing
 * attempt. The events list reference passes straight from Builder to instance, and equals compares
 * it by List equality, element by element.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One attempt to sync a repository.
 */
public class RepositorySyncAttempt private constructor(builder: Builder) {
    /**
     * The events recorded during the sync attempt.
     */
    public val events: List<RepositorySyncEvent>? = builder.events

    /**
     * When the sync attempt started.
     */
    public val startedAt: Instant? = builder.startedAt

    /**
     * The status of the sync attempt.
     */
    public val status: kotlin.String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RepositorySyncAttempt = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RepositorySyncAttempt(")
        append("events=$events,")
        append("startedAt=$startedAt,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = events?.hashCode() ?: 0
        // This is the standard 31-multiplier fold. With all fields null the result is 0, and each
        // null field contributes 0 before the next multiplication. For example, if only status is
        // set, the result is status.hashCode().
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RepositorySyncAttempt

        if (events != other.events) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RepositorySyncAttempt = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The events recorded during the sync attempt.
         */
        public var events: List<RepositorySyncEvent>? = null

        /**
         * When the sync attempt started.
         */
        public var startedAt: Instant? = null

        /**
         * The status of the sync attempt.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor(x: RepositorySyncAttempt) : this() {
            // Only references are copied, so the new Builder shares the same events list as x.
            this.events = x.events
            this.startedAt = x.startedAt
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): RepositorySyncAttempt = RepositorySyncAttempt(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
