/*
 * Builds the HTTP request for GetRepositorySyncStatus: a POST to the root path whose body is the
 * JSON from serializeGetRepositorySyncStatusOperationBody.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetRepositorySyncStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetRepositorySyncStatusOperationSerializer: HttpSerializer.NonStreaming<GetRepositorySyncStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetRepositorySyncStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetRepositorySyncStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only when the body is not Empty. setMissing keeps any
        // Content-Type the builder already has.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
