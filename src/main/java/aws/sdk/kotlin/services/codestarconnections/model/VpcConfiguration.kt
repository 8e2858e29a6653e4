/*
 * An immutable VPC configuration that can only be made through its nested mutable Builder. The
 * companion invoke and copy both run a lambda on a Builder and then call build, which passes the
 * builder to the private constructor. The constructor reads each property from the builder once.
 * It throws IllegalArgumentException if securityGroupIds, subnetIds or vpcId is still null, while
 * tlsCertificate may stay null. equals, hashCode and toString all cover the same four properties.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Amazon Virtual Private Cloud (Amazon VPC) configuration.
 */
public class VpcConfiguration private constructor(builder: Builder) {
    /**
     * The security group IDs.
     */
    public val securityGroupIds: List<kotlin.String> = requireNotNull(builder.securityGroupIds) { "A non-null value must be provided for securityGroupIds" }
    /**
     * The subnet IDs.
     */
    public val subnetIds: List<kotlin.String> = requireNotNull(builder.subnetIds) { "A non-null value must be provided for subnetIds" }
    /**
     * The TLS certificate.
     */
    public val tlsCertificate: kotlin.String? = builder.tlsCertificate
    /**
     * The ID of the associated VPC.
     */
    public val vpcId: kotlin.String = requireNotNull(builder.vpcId) { "A non-null value must be provided for vpcId" }

    public companion object {
        /**
         * For example, VpcConfiguration { vpcId = "v"; subnetIds = emptyList() } runs the block on
         * a fresh Builder. Because securityGroupIds was never set, build then fails in
         * requireNotNull.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VpcConfiguration {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("VpcConfiguration(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("tlsCertificate=$tlsCertificate,")
        append("vpcId=$vpcId)")
    }

    /**
     * Builds the hash with the usual multiply-by-31 fold in declaration order, and a null
     * tlsCertificate adds 0. Since equals compares exactly these four properties, equal instances
     * always get equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = securityGroupIds.hashCode()
        result = 31 * result + (subnetIds.hashCode())
        result = 31 * result + (tlsCertificate?.hashCode() ?: 0)
        result = 31 * result + (vpcId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcConfiguration

        // The lists are compared by content and order, so two configurations built from separate
        // but equal lists are equal.
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (tlsCertificate != other.tlsCertificate) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this instance's values, so the block only needs to set
     * the properties that change. With the default empty block, the result is equal to this
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VpcConfiguration {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The security group IDs.
         */
        public var securityGroupIds: List<kotlin.String>? = null
        /**
         * The subnet IDs.
         */
        public var subnetIds: List<kotlin.String>? = null
        /**
         * The TLS certificate.
         */
        public var tlsCertificate: kotlin.String? = null
        /**
         * The ID of the associated VPC.
         */
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VpcConfiguration) : this() {
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.tlsCertificate = x.tlsCertificate
            this.vpcId = x.vpcId
        }

        /**
         * The required-field checks run here, inside the private constructor, not when properties
         * are assigned.
         */
        @PublishedApi
        internal fun build(): VpcConfiguration = VpcConfiguration(this)

        /**
         * Puts empty lists and an empty vpcId into any required field that is still null, so a
         * following build passes every requireNotNull check. tlsCertificate is left as it is. The
         * builder itself is returned so the call can be chained into build.
         */
        internal fun correctErrors(): Builder {
            if (securityGroupIds == null) securityGroupIds = emptyList()
            if (subnetIds == null) subnetIds = emptyList()
            if (vpcId == null) vpcId = ""
            return this
        }
    }
}
