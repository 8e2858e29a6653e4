/*
 * Turns an HTTP error response into an AccessDeniedException. It fills a fresh builder from the
 * JSON body when there is one, then applies correctErrors before build.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // When the payload is null, parsing is skipped, so the builder keeps only its defaults and
        // whatever correctErrors supplies.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
