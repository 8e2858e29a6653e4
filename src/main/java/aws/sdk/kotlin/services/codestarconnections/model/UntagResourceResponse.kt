/*
 * Represents an empty result: no fields exist, so the Builder only serves the invoke DSL and every
 * built instance is equal to the others.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {


    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    /**
     * The class hash is shared by every instance, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UntagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this() 

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        /**
         * Returns the builder as is; there are no values to check.
         */
        internal fun correctErrors(): Builder = this
    }
}
