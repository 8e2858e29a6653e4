/*
 * Describes a result carrying no data: the Builder has no properties, build just wraps it, and
 * equality, hashing and toString depend only on the class.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRepositoryLinkResponse private constructor(builder: Builder) {


    public companion object {
        /**
         * Usage such as DeleteRepositoryLinkResponse {} applies an empty block and returns a new
         * instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRepositoryLinkResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRepositoryLinkResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteRepositoryLinkResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteRepositoryLinkResponse) : this() 

        @PublishedApi
        internal fun build(): DeleteRepositoryLinkResponse = DeleteRepositoryLinkResponse(this)

        /**
         * Nothing to correct since the builder holds no values; it returns itself unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
