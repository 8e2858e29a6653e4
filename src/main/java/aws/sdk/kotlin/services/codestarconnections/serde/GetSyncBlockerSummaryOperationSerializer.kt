/*
 * Builds the HTTP request for the GetSyncBlockerSummary call. It is a POST to the root path, its
 * body is the JSON returned by serializeGetSyncBlockerSummaryOperationBody, and it is tagged with
 * the JSON 1.0 content type.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetSyncBlockerSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for operation [GetSyncBlockerSummary]
 */
public class GetSyncBlockerSummaryOperationSerializer : HttpSerializer.NonStreaming<GetSyncBlockerSummaryRequest> {
    override public fun serialize(context: ExecutionContext, input: GetSyncBlockerSummaryRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val serializer = serializeGetSyncBlockerSummaryOperationBody(context, input)
        body = HttpBody.fromBytes(serializer)
        // Content-Type is added only when the body is not Empty, and setMissing leaves any value
        // already set on the builder in place.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.0")
    }
}
