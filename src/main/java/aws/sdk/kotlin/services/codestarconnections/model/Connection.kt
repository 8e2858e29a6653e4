package aws.sdk.kotlin.services.codestarconnections.model

/**
 * <p>A connection to a third-party code provider.</p>
 */
public class Connection private constructor(builder: Builder) {
    /**
     * <p>The Amazon Resource Name (ARN) of the connection.</p>
     */
    public val connectionArn: kotlin.String? = builder.connectionArn
    /**
     * <p>The name of the connection.</p>
     */
    public val connectionName: kotlin.String? = builder.connectionName
    /**
     * <p>The current status of the connection.</p>
     */
    public val connectionStatus: aws.sdk.kotlin.services.codestarconnections.model.ConnectionStatus? = builder.connectionStatus
    /**
     * <p>The Amazon Resource Name (ARN) of the host associated with the connection.</p>
     */
    public val hostArn: kotlin.String? = builder.hostArn
    /**
     * <p>The ID of the account that owns the connection.</p>
     */
    public val ownerAccountId: kotlin.String? = builder.ownerAccountId
    /**
     * <p>The type of the external provider where your third-party code repository is configured.</p>
     */
    public val providerType: aws.sdk.kotlin.services.codestarconnections.model.ProviderType? = builder.providerType

    /**
     * Every field is optional. Invoke with an empty block builds a Connection with all six fields
     * null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codestarconnections.model.Connection = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null". The ARN, name, host ARN and account ID appear verbatim, so
     * anything logging this output records those identifiers.
     */
    override fun toString(): String = buildString {
        append("Connection(")
        append("connectionArn=${this@Connection.connectionArn},")
        append("connectionName=${this@Connection.connectionName},")
        append("connectionStatus=${this@Connection.connectionStatus},")
        append("hostArn=${this@Connection.hostArn},")
        append("ownerAccountId=${this@Connection.ownerAccountId},")
        append("providerType=${this@Connection.providerType}")
        append(")")
    }

    /**
     * This folds the same six fields that equals compares using a multiplier of 31, so equal
     * connections hash alike, and a null field adds 0. With every field null the result is 0. With
     * only connectionArn set and hashing to 1, it is 31^5 = 28629151. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = connectionArn?.hashCode() ?: 0
        result = 31 * result + (connectionName?.hashCode() ?: 0)
        result = 31 * result + (connectionStatus?.hashCode() ?: 0)
        result = 31 * result + (hostArn?.hashCode() ?: 0)
        result = 31 * result + (ownerAccountId?.hashCode() ?: 0)
        result = 31 * result + (providerType?.hashCode() ?: 0)
        return result
    }

    /**
     * The exact class must match and all six fields must be equal. Status and provider type
     * compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Connection

        if (connectionArn != other.connectionArn) return false
        if (connectionName != other.connectionName) return false
        if (connectionStatus != other.connectionStatus) return false
        if (hostArn != other.hostArn) return false
        if (ownerAccountId != other.ownerAccountId) return false
        if (providerType != other.providerType) return false

        return true
    }

    /**
     * Fields the block does not assign carry over from this instance, and the original stays
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codestarconnections.model.Connection = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>The Amazon Resource Name (ARN) of the connection.</p>
         */
        public var connectionArn: kotlin.String? = null
        /**
         * <p>The name of the connection.</p>
         */
        public var connectionName: kotlin.String? = null
        /**
         * <p>The current status of the connection.</p>
         */
        public var connectionStatus: aws.sdk.kotlin.services.codestarconnections.model.ConnectionStatus? = null
        /**
         * <p>The Amazon Resource Name (ARN) of the host associated with the connection.</p>
         */
        public var hostArn: kotlin.String? = null
        /**
         * <p>The ID of the account that owns the connection.</p>
         */
        public var ownerAccountId: kotlin.String? = null
        /**
         * <p>The type of the external provider where your third-party code repository is configured.</p>
         */
        public var providerType: aws.sdk.kotlin.services.codestarconnections.model.ProviderType? = null

        @PublishedApi
        internal constructor()

        // Every field is copied so that copy starts from current values. A field added to the
        // class must also be added here and in equals, hashCode and toString.
        @PublishedApi
        internal constructor(x: Connection) : this() {
            this.connectionArn = x.connectionArn
            this.connectionName = x.connectionName
            this.connectionStatus = x.connectionStatus
            this.hostArn = x.hostArn
            this.ownerAccountId = x.ownerAccountId
            this.providerType = x.providerType
        }

        @PublishedApi
        internal fun build(): Connection = Connection(this)

        // No field is required, so nothing is defaulted before build.
        internal fun correctErrors(): Builder {
            
            return this
        }

    }
}
