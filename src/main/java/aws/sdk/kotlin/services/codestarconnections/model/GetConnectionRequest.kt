/*
 * Holds one optional connection ARN as an immutable value that is built only through the nested
 * Builder. The companion invoke and copy run a configuration block on a fresh or pre-filled
 * Builder, and build hands that Builder to the private constructor, which reads connectionArn
 * once.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConnectionRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the connection.
     */
    public val connectionArn: kotlin.String? = builder.connectionArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConnectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConnectionRequest(")
        append("connectionArn=$connectionArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, which matches equals, where two requests without an ARN are
        // equal.
        var result = connectionArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConnectionRequest

        if (connectionArn != other.connectionArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConnectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The Amazon Resource Name (ARN) of the connection.
         */
        public var connectionArn: kotlin.String? = null

        @PublishedApi
        internal constructor(x: GetConnectionRequest) : this() {
            this.connectionArn = x.connectionArn
        }

        @PublishedApi
        internal fun build(): GetConnectionRequest = GetConnectionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
