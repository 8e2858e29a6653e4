/*
 * Turns an HTTP error response into a ConditionalCheckFailedException. A fresh builder is filled
 * from the JSON body when a payload is present, and correctErrors is applied before build.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.ConditionalCheckFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConditionalCheckFailedExceptionDeserializer : HttpDeserializer.NonStreaming<ConditionalCheckFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConditionalCheckFailedException {
        val builder = ConditionalCheckFailedException.Builder()
        // With a null payload, parsing is skipped and only correctErrors shapes the builder before
        // it is built.
        if (payload != null) {
            deserializeConditionalCheckFailedExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
