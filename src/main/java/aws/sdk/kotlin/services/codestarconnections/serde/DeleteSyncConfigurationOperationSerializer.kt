/*
 * Turns a DeleteSyncConfigurationRequest into an HTTP request.
 * serializeDeleteSyncConfigurationOperationBody writes the input as JSON bytes, and those bytes
 * become the body of a POST to the root path, labelled as awsJson 1.0 content.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.DeleteSyncConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for operation [DeleteSyncConfiguration]
 */
public class DeleteSyncConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteSyncConfigurationRequest> {
    /**
     * Builds the POST request for DeleteSyncConfiguration. The request fields travel in the JSON body.
     */
    override public fun serialize(context: ExecutionContext, input: DeleteSyncConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // The path is the fixed root "/" and is assigned as already encoded, so nothing from the
        // input is placed in the URL.
        url.path.encoded = "/"
        val serializer = serializeDeleteSyncConfigurationOperationBody(context, input)
        body = HttpBody.fromBytes(serializer)
        // The header is added only when the body is not HttpBody.Empty. setMissing keeps any
        // Content-Type that is already present.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.0")
    }
}
