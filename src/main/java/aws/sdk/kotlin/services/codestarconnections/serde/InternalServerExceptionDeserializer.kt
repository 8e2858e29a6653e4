/*
 * Turns an internal-server error reply into an InternalServerException. When a body is present,
 * deserializeInternalServerExceptionError fills the builder from it.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the typed error for an internal-server response from its JSON body.
 */
class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        // With a null payload the builder is left untouched, but correctErrors and build still
        // run, so an exception object is returned either way.
        if (payload != null) deserializeInternalServerExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
