/*
 * Wraps one optional Connection in an immutable response built through the nested Builder, whose
 * connection(block) lets the nested value be configured in place. equals and hashCode defer to the
 * Connection's own equals and hashCode, and toString embeds its string form.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConnectionResponse private constructor(builder: Builder) {
    /**
     * The connection details, such as status, owner, and provider type.
     */
    public val connection: Connection? = builder.connection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConnectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConnectionResponse(")
        append("connection=$connection")
        append(")")
    }

    override fun hashCode(): Int {
        var result = connection?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConnectionResponse

        if (connection != other.connection) return false

        return true
    }

    /**
     * The pre-filled Builder takes the same Connection reference, so the copy shares that object
     * instead of rebuilding it. An empty block gives an instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConnectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The connection details, such as status, owner, and provider type.
         */
        public var connection: Connection? = null

        @PublishedApi
        internal constructor(x: GetConnectionResponse) : this() {
            this.connection = x.connection
        }

        @PublishedApi
        internal fun build(): GetConnectionResponse = GetConnectionResponse(this)

        /**
         * The connection details, such as status, owner, and provider type.
         */
        public inline fun connection(block: Connection.Builder.() -> kotlin.Unit) {
            // Replaces any Connection set earlier. The block starts from Connection.invoke, not
            // from the previous value, so earlier fields are not merged in.
            this.connection = Connection.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
