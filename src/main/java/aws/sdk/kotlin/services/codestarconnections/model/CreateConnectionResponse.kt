/*
 * Holds the result of creating a connection: the new connection's ARN and its tags, both nullable.
 * Values are set only through the nested Builder, either by the companion invoke block or by copy,
 * which starts from this instance's values and applies overrides to a new object. equals, hashCode
 * and toString all cover both fields.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of creating a connection.
 */
public class CreateConnectionResponse private constructor(builder: Builder) {
    /**
     * The ARN of the connection that was created.
     */
    public val connectionArn: kotlin.String? = builder.connectionArn

    /**
     * The tags applied to the connection.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConnectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConnectionResponse(")
        append("connectionArn=$connectionArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = connectionArn?.hashCode() ?: 0
        // For example, with connectionArn null and a tags hash of 7, the result is 31 * 0 + 7 = 7.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateConnectionResponse

        if (connectionArn != other.connectionArn) return false
        // List equality compares elements in order, so the same tags in a different order make the
        // responses unequal.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateConnectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The ARN of the connection that was created.
         */
        public var connectionArn: kotlin.String? = null

        /**
         * The tags applied to the connection.
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor(x: CreateConnectionResponse) : this() {
            // The builder takes the same tags list reference, not a new list, so a copy and its
            // source share one list object.
            this.connectionArn = x.connectionArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateConnectionResponse = CreateConnectionResponse(this)

        // This returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
