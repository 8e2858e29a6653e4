/*
 * Turns an HTTP error response into a ResourceAlreadyExistsException by filling a builder from the
 * body, when there is one, and then building the exception.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        // With a null payload the JSON parse is skipped, and the exception is built from an empty
        // builder.
        if (payload != null) deserializeResourceAlreadyExistsExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
