/*
 * Holds a result without fields; invoke applies a block to a new Builder and builds it, and
 * instances differ in nothing, so equals, hashCode and toString use the class only.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateHostResponse private constructor(builder: Builder) {


    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateHostResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateHostResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type fails here, as other?.javaClass is then null or a different
        // class.
        if (javaClass != other?.javaClass) return false

        other as UpdateHostResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: UpdateHostResponse) : this() 

        /**
         * The public inline invoke needs PublishedApi to reach this internal build.
         */
        @PublishedApi
        internal fun build(): UpdateHostResponse = UpdateHostResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
