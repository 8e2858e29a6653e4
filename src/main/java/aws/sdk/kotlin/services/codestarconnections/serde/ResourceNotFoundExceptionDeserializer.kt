/*
 * Builds a ResourceNotFoundException from an HTTP error response, parsing the body for its message
 * only when a payload is present.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // A null payload still yields an exception, just with no fields filled from the body.
        if (payload != null) deserializeResourceNotFoundExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
