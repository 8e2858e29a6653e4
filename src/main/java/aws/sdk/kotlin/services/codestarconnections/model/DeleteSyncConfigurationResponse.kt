/*
 * Stands for a result with no fields, made through the companion invoke that fills a Builder and
 * builds it; equality and hash rest on the class alone.
 */
package aws.sdk.kotlin.services.codestarconnections.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSyncConfigurationResponse private constructor(builder: Builder) {


    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteSyncConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSyncConfigurationResponse(")
        append(")")
    }

    /**
     * All instances give the same value, matching equals below.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, since the class check above passed; no fields follow to compare.
        other as DeleteSyncConfigurationResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteSyncConfigurationResponse) : this() 

        @PublishedApi
        internal fun build(): DeleteSyncConfigurationResponse = DeleteSyncConfigurationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
