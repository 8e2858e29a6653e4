/*
 * Carries one optional host ARN as an immutable request, created only via the nested Builder
 * through the companion invoke or copy. The private constructor then copies the Builder's hostArn
 * once, so later changes to that Builder do not reach the built object.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>The input of a get host action.</p>
 */
public class GetHostRequest private constructor(builder: Builder) {
    /**
     * <p>The Amazon Resource Name (ARN) of the requested host.</p>
     */
    public val hostArn: kotlin.String? = builder.hostArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetHostRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetHostRequest(")
        append("hostArn=$hostArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = hostArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetHostRequest

        // Strings compare by content, so equal ARNs held by different instances count as equal.
        if (hostArn != other.hostArn) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this hostArn, so the block only needs to set what changes,
     * and this instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetHostRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * <p>The Amazon Resource Name (ARN) of the requested host.</p>
         */
        public var hostArn: kotlin.String? = null

        @PublishedApi
        internal constructor(x: GetHostRequest) : this() {
            this.hostArn = x.hostArn
        }

        @PublishedApi
        internal fun build(): GetHostRequest = GetHostRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
