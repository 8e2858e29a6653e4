/*
 * Builds the HTTP request for UpdateHost. It is a POST to the root path, and its body is the JSON
 * from serializeUpdateHostOperationBody, tagged with a JSON content type.
 */
package aws.sdk.kotlin.services.codestarconnections.transform

import aws.sdk.kotlin.services.codestarconnections.model.UpdateHostRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for UpdateHost operation
 */
public class UpdateHostOperationSerializer : HttpSerialize<UpdateHostRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateHostRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // setMissing leaves any Content-Type already on the builder in place, and the header is
        // only added when the body is not HttpBody.Empty.
        run {
            builder.body = ByteArrayContent(serializeUpdateHostOperationBody(context, input))
            if (builder.body !is HttpBody.Empty)
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
