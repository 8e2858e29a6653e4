/*
 * Turns an invalid-input error reply into an InvalidInputException. When a body exists, its fields
 * are read by deserializeInvalidInputExceptionError.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.InvalidInputException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the typed error for an invalid-input response from its JSON body.
 */
class InvalidInputExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidInputException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidInputException {
        val builder = InvalidInputException.Builder()
        // A null payload skips only the body read. correctErrors and build run on both paths.
        if (payload != null) deserializeInvalidInputExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
