/*
 * Builds an UnsupportedProviderTypeException from an HTTP error response, handing body parsing to
 * the matching helper and leaving the message unset when the payload is null.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.UnsupportedProviderTypeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnsupportedProviderTypeExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedProviderTypeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedProviderTypeException {

        val builder = UnsupportedProviderTypeException.Builder()

        // The context and call are not read here; only the payload is.
        if (payload != null) {
            deserializeUnsupportedProviderTypeExceptionError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
