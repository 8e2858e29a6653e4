/*
 * Holds one immutable pair of an optional key and value, built through a mutable Builder. The
 * companion invoke or copy fills a Builder, and build() hands it to the private constructor, which
 * reads each field once. Equality, hashing and toString all use the same two fields.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One key/value pair of context for a sync blocker.
 */
public class SyncBlockerContext private constructor(builder: Builder) {
    /**
     * The key of the context entry.
     */
    public val key: kotlin.String? = builder.key

    /**
     * The value of the context entry.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SyncBlockerContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SyncBlockerContext(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * Combines the two field hashes as 31 * keyHash + valueHash, with null counting as 0; for
     * example, a null key with value "a" gives 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SyncBlockerContext

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, so the block only needs to set the fields that
     * change, and this instance stays as it is.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SyncBlockerContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The key of the context entry.
         */
        public var key: kotlin.String? = null

        /**
         * The value of the context entry.
         */
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor(x: SyncBlockerContext) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): SyncBlockerContext = SyncBlockerContext(this)

        // Makes no change and returns this builder, since neither field is required.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
