/*
 * Turns an HTTP error response into a ConcurrentModificationException. A fresh builder is filled
 * from the JSON body when a payload is present, and correctErrors is applied before build.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConcurrentModificationExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentModificationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentModificationException {
        val builder = ConcurrentModificationException.Builder()
        // With no payload, no JSON parsing happens and the builder goes straight to correctErrors
        // and build.
        if (payload != null) {
            deserializeConcurrentModificationExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
