/*
 * Turns a limit-exceeded error reply into a LimitExceededException. When a body is present,
 * deserializeLimitExceededExceptionError fills the builder from it.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the typed error for a limit-exceeded response from its JSON body.
 */
class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // Without a payload the builder stays empty, but correctErrors and build still run, so an
        // exception object is still produced.
        if (payload != null) deserializeLimitExceededExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
