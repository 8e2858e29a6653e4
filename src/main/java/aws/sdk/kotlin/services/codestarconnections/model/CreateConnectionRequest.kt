package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for creating a connection.
 */
public class CreateConnectionRequest private constructor(builder: Builder) {
    /**
     * The name of the connection to create.
     */
    public val connectionName: kotlin.String? = builder.connectionName

    /**
     * The ARN of the host associated with the connection.
     */
    public val hostArn: kotlin.String? = builder.hostArn

    /**
     * The type of the external provider for the connection.
     */
    public val providerType: aws.sdk.kotlin.services.codestarconnections.model.ProviderType? = builder.providerType

    /**
     * The tags to apply to the connection.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * The instance is built from the DSL block. Fields the block leaves unset stay null, and
         * build checks nothing.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConnectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConnectionRequest(")
        append("connectionName=$connectionName,")
        append("hostArn=$hostArn,")
        append("providerType=$providerType,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Fields are combined in declaration order with 31 as the multiplier, and nulls count as 0.
     * With only connectionName set, the hash is connectionName.hashCode() * 29791 (31^3).
     */
    override fun hashCode(): Int {
        var result = connectionName?.hashCode() ?: 0
        result = 31 * result + (hostArn?.hashCode() ?: 0)
        result = 31 * result + (providerType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because an exact class match is required, only another CreateConnectionRequest with
        // equal fields is equal.
        if (other == null || this::class != other::class) return false

        other as CreateConnectionRequest

        if (connectionName != other.connectionName) return false
        if (hostArn != other.hostArn) return false
        if (providerType != other.providerType) return false
        // List equality is element by element and depends on order, so the same tags in a
        // different order make the requests unequal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copy starts from this request's values, so fields the block does not touch keep them.
     * The same tags list reference is passed on.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateConnectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the connection to create.
         */
        public var connectionName: kotlin.String? = null

        /**
         * The ARN of the host associated with the connection.
         */
        public var hostArn: kotlin.String? = null

        /**
         * The type of the external provider for the connection.
         */
        public var providerType: aws.sdk.kotlin.services.codestarconnections.model.ProviderType? = null

        /**
         * The tags to apply to the connection.
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor(x: CreateConnectionRequest) : this() {
            this.connectionName = x.connectionName
            this.hostArn = x.hostArn
            this.providerType = x.providerType
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateConnectionRequest = CreateConnectionRequest(this)

        // This type needs no corrections, so the builder is returned as it is.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
