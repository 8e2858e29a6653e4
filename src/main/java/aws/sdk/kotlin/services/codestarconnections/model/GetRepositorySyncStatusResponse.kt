/*
 * Wraps the latest sync attempt that a repository sync-status query returned, and that attempt may
 * be null. Instances are built through the nested Builder by the companion invoke or by copy.
 * toString, equals and hashCode all pass through to the RepositorySyncAttempt value.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of getting the sync status of a repository.
 */
public class GetRepositorySyncStatusResponse private constructor(builder: Builder) {
    /**
     * The most recent sync attempt for the repository.
     */
    public val latestSync: RepositorySyncAttempt? = builder.latestSync

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRepositorySyncStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRepositorySyncStatusResponse(")
        append("latestSync=$latestSync")
        append(")")
    }

    override fun hashCode(): Int {
        // When latestSync is null the hash is 0.
        var result = latestSync?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRepositorySyncStatusResponse

        // Equality relies on RepositorySyncAttempt's own equals.
        if (latestSync != other.latestSync) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRepositorySyncStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The most recent sync attempt for the repository.
         */
        public var latestSync: RepositorySyncAttempt? = null

        @PublishedApi
        internal constructor(x: GetRepositorySyncStatusResponse) : this() {
            // The copy keeps the same RepositorySyncAttempt reference rather than a duplicate.
            this.latestSync = x.latestSync
        }

        @PublishedApi
        internal fun build(): GetRepositorySyncStatusResponse = GetRepositorySyncStatusResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
