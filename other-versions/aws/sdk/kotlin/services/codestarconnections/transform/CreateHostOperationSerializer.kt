/*
 * Builds the HTTP request for CreateHost: a POST to "/" whose body is the bytes returned by
 * serializeCreateHostOperationBody, wrapped as ByteArrayContent.
 */
package aws.sdk.kotlin.services.codestarconnections.transform

import aws.sdk.kotlin.services.codestarconnections.model.CreateHostRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateHostOperationSerializer : HttpSerialize<CreateHostRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateHostRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val content = serializeCreateHostOperationBody(context, input)
        builder.body = ByteArrayContent(content)
        // The header is added only for a body that is not HttpBody.Empty. setMissing leaves any
        // Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
