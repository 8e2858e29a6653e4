/*
 * Models a result without data: the companion invoke builds from an empty Builder, and all
 * instances are interchangeable because equals and hashCode ignore everything but the class.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceResponse private constructor(builder: Builder) {


    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagResourceResponse = Builder().apply(block).build()
    }

    /**
     * Prints only the class name with empty parentheses, as there are no fields to show.
     */
    override fun toString(): String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        /**
         * Ignores x, since the class has no state to copy.
         */
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this() 

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
