/*
 * Turns a throttling error reply into a ThrottlingException. When a body is present,
 * deserializeThrottlingExceptionError fills the builder.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the typed error for a throttling response from its JSON body.
 */
class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // A null payload skips only body parsing. correctErrors and build still run, so a missing
        // body still yields an exception object.
        if (payload != null) deserializeThrottlingExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
