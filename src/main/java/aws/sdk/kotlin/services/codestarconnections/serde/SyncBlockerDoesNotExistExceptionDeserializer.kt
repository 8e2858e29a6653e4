/*
 * Builds a SyncBlockerDoesNotExistException from an HTTP error response, filling the builder from
 * the body through deserializeSyncBlockerDoesNotExistExceptionError when a body exists.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.SyncBlockerDoesNotExistException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SyncBlockerDoesNotExistExceptionDeserializer : HttpDeserializer.NonStreaming<SyncBlockerDoesNotExistException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): SyncBlockerDoesNotExistException {
        val builder = SyncBlockerDoesNotExistException.Builder()
        // With no payload, the exception is still built, just without any fields read from the
        // body.
        if (payload != null) {
            deserializeSyncBlockerDoesNotExistExceptionError(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
