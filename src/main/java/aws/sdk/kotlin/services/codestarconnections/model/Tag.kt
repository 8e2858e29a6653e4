/*
 * Holds a tag whose key and value must both be set. The private constructor runs requireNotNull on
 * each Builder field, so build() throws IllegalArgumentException with the given message when
 * either field is still null. Instances come from the companion invoke or from copy, and equality,
 * hashing and toString use both fields.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key-value pair attached to a resource.
 */
public class Tag private constructor(builder: Builder) {
    /**
     * The tag's key.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The tag's value.
     */
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * No null checks are needed here because the constructor already refused nulls; key "a" and
     * value "b" give 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Tag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The tag's key.
         */
        public var key: kotlin.String? = null

        /**
         * The tag's value.
         */
        public var value: kotlin.String? = null

        // Copies both fields, which are never null on a built Tag, so copy with an empty block
        // always builds.
        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        // Replaces a null key or value with an empty string, so a build() after this call passes
        // the requireNotNull checks instead of throwing.
        internal fun correctErrors(): Builder = apply {
            if (key == null) key = ""
            if (value == null) value = ""
        }
    }
}
