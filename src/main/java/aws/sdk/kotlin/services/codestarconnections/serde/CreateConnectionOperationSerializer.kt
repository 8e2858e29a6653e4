/*
 * Builds the HTTP request for CreateConnection as a POST to the root path. The serialized input
 * becomes the body, produced by serializeCreateConnectionOperationBody. Content-Type is added only
 * when the body is not empty.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.CreateConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateConnectionOperationSerializer : HttpSerializer.NonStreaming<CreateConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConnectionRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            val payload = serializeCreateConnectionOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // setMissing leaves in place a Content-Type that was set earlier.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}
