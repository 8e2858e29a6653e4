package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>The structure representing the requested host.</p>
 */
public class GetHostResponse private constructor(builder: Builder) {
    /**
     * <p>The name of the requested host.</p>
     */
    public val name: kotlin.String? = builder.name

    /**
     * <p>The endpoint of the infrastructure where your provider type is installed.</p>
     */
    public val providerEndpoint: kotlin.String? = builder.providerEndpoint

    /**
     * <p>The Amazon Web Services service provider type of the requested host, such as GitHub Enterprise Server.</p>
     */
    public val providerType: aws.sdk.kotlin.services.codestarconnections.model.ProviderType? = builder.providerType

    /**
     * <p>The status of the host, such as PENDING, AVAILABLE, VPC_CONFIG_DELETING, VPC_CONFIG_INITIALIZING, and VPC_CONFIG_FAILED_INITIALIZATION.</p>
     */
    public val status: kotlin.String? = builder.status

    /**
     * <p>The VPC configuration provided for the host.</p>
     */
    public val vpcConfiguration: VpcConfiguration? = builder.vpcConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetHostResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetHostResponse(")
        // Fields are joined with commas in declaration order. The last one has no comma before the
        // closing parenthesis.
        append("name=$name,")
        append("providerEndpoint=$providerEndpoint,")
        append("providerType=$providerType,")
        append("status=$status,")
        append("vpcConfiguration=$vpcConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Folds each field in with a factor of 31 in declaration order, so reordering these lines
        // changes the hash. With only name set, with hash h, the result is h * 31^4 = h * 923521.
        // With all fields null it is 0.
        result = 31 * result + (providerEndpoint?.hashCode() ?: 0)
        result = 31 * result + (providerType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (vpcConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetHostResponse

        // Every field that feeds hashCode is compared here, so equal responses always have equal
        // hashes. A new field must be added to both methods.
        if (name != other.name) return false
        if (providerEndpoint != other.providerEndpoint) return false
        if (providerType != other.providerType) return false
        // status is a plain String, so values are compared by exact text, case included.
        if (status != other.status) return false
        if (vpcConfiguration != other.vpcConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetHostResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * <p>The name of the requested host.</p>
         */
        public var name: kotlin.String? = null

        /**
         * <p>The endpoint of the infrastructure where your provider type is installed.</p>
         */
        public var providerEndpoint: kotlin.String? = null

        /**
         * <p>The Amazon Web Services service provider type of the requested host, such as GitHub Enterprise Server.</p>
         */
        public var providerType: aws.sdk.kotlin.services.codestarconnections.model.ProviderType? = null

        /**
         * <p>The status of the host, such as PENDING, AVAILABLE, VPC_CONFIG_DELETING, VPC_CONFIG_INITIALIZING, and VPC_CONFIG_FAILED_INITIALIZATION.</p>
         */
        public var status: kotlin.String? = null

        /**
         * <p>The VPC configuration provided for the host.</p>
         */
        public var vpcConfiguration: VpcConfiguration? = null

        @PublishedApi
        internal constructor(x: GetHostResponse) : this() {
            // Fields are assigned by reference, so the copy holds the same vpcConfiguration
            // object.
            this.name = x.name
            this.providerEndpoint = x.providerEndpoint
            this.providerType = x.providerType
            this.status = x.status
            this.vpcConfiguration = x.vpcConfiguration
        }

        @PublishedApi
        internal fun build(): GetHostResponse = GetHostResponse(this)

        /**
         * <p>The VPC configuration provided for the host.</p>
         */
        public inline fun vpcConfiguration(block: VpcConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces the whole VpcConfiguration, and values set earlier on it are not kept.
            this.vpcConfiguration = VpcConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
