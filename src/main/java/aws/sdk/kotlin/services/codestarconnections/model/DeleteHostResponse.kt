/*
 * Represents an empty result with no fields; the inline invoke runs the block on a fresh Builder
 * and builds it, so every instance equals every other.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteHostResponse private constructor(builder: Builder) {


    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteHostResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteHostResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same class passes; with no state to compare, any such object counts as
        // equal.
        if (javaClass != other?.javaClass) return false

        other as DeleteHostResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteHostResponse) : this() 

        /**
         * Marked PublishedApi so the public inline invoke may call this internal function.
         */
        @PublishedApi
        internal fun build(): DeleteHostResponse = DeleteHostResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
