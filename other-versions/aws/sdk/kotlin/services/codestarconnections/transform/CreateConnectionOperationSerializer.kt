/*
 * Builds the HTTP request for CreateConnection as a POST to the root path, whose body is the JSON
 * bytes from serializeCreateConnectionOperationBody. Content-Type is filled in only when the
 * request does not already carry one.
 */
package aws.sdk.kotlin.services.codestarconnections.transform

import aws.sdk.kotlin.services.codestarconnections.model.CreateConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateConnectionOperationSerializer : HttpSerialize<CreateConnectionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
             path = "/"
        }
        val payload = serializeCreateConnectionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present untouched and adds this value
            // only when the header is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
