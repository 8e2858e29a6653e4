/*
 * Represents an empty result: the class holds no fields, so instances built through the
 * companion's invoke block all compare equal, share one hash and print as the bare name.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConnectionResponse private constructor(builder: Builder) {


    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteConnectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConnectionResponse(")
        append(")")
    }

    /**
     * Hashing the class itself keeps this consistent with equals, which treats every instance
     * alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteConnectionResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        /**
         * With no fields, this copy constructor has nothing to take from x.
         */
        @PublishedApi
        internal constructor(x: DeleteConnectionResponse) : this() 

        @PublishedApi
        internal fun build(): DeleteConnectionResponse = DeleteConnectionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
