/*
 * Turns the HTTP reply for GetRepositorySyncStatus into a response object. A non-success status
 * goes to the error mapper, which always throws. A success parses the JSON body, if there is one,
 * into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetRepositorySyncStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetRepositorySyncStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetRepositorySyncStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRepositorySyncStatusResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetRepositorySyncStatusError(context, call, payload)
        }

        val builder = GetRepositorySyncStatusResponse.Builder()
        // With no payload the body parser is skipped, and the builder goes straight to
        // correctErrors and build.
        if (payload != null) {
            deserializeGetRepositorySyncStatusOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
