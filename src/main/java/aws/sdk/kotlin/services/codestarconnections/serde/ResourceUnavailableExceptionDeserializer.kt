/*
 * Turns a resource-unavailable error reply into a ResourceUnavailableException. When a body is
 * present, deserializeResourceUnavailableExceptionError fills it. throwGetHostError uses it for
 * that error code.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.ResourceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the typed error for a resource-unavailable response from its JSON body.
 */
class ResourceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceUnavailableException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceUnavailableException {
        val builder = ResourceUnavailableException.Builder()
        // A null payload leaves the builder untouched, yet correctErrors and build still run and
        // an exception is returned.
        if (payload != null) deserializeResourceUnavailableExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
