package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A definition of what a repository sync targets.
 */
public class RepositorySyncDefinition private constructor(builder: Builder) {
    /**
     * The branch the definition applies to.
     */
    public val branch: kotlin.String? = builder.branch

    /**
     * The directory holding the sync definition.
     */
    public val directory: kotlin.String? = builder.directory

    /**
     * The parent resource of the sync definition.
     */
    public val parent: kotlin.String? = builder.parent

    /**
     * The target resource of the sync definition.
     */
    public val target: kotlin.String? = builder.target

    /**
     * The DSL block runs on a fresh builder, so branch, directory, parent and target stay null
     * unless the block sets them.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RepositorySyncDefinition = Builder().apply(block).build()
    }

    /**
     * Fields are joined with commas and no spaces, and a null field prints as "null".
     */
    override fun toString(): String = buildString {
        append("RepositorySyncDefinition(")
        append("branch=$branch,")
        append("directory=$directory,")
        append("parent=$parent,")
        append("target=$target")
        append(")")
    }

    /**
     * When only target is set, the result equals target.hashCode(), because the leading zeros stay
     * 0 after each multiply by 31. When all four properties are null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = branch?.hashCode() ?: 0
        result = 31 * result + (directory?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    /**
     * All four strings must match exactly. A null matches only null, and an empty string differs
     * from null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RepositorySyncDefinition

        if (branch != other.branch) return false
        if (directory != other.directory) return false
        if (parent != other.parent) return false
        if (target != other.target) return false

        return true
    }

    /**
     * The default block gives an equal but separate definition, and the block changes only what it
     * assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RepositorySyncDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The branch the definition applies to.
         */
        public var branch: kotlin.String? = null

        /**
         * The directory holding the sync definition.
         */
        public var directory: kotlin.String? = null

        /**
         * The parent resource of the sync definition.
         */
        public var parent: kotlin.String? = null

        /**
         * The target resource of the sync definition.
         */
        public var target: kotlin.String? = null

        // All four strings are carried over, so an unchanged copy compares equal to the source.
        @PublishedApi
        internal constructor(x: RepositorySyncDefinition) : this() {
            this.branch = x.branch
            this.directory = x.directory
            this.parent = x.parent
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): RepositorySyncDefinition = RepositorySyncDefinition(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
