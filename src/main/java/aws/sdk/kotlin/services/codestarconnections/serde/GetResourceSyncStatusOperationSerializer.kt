/*
 * Builds the HTTP request for GetResourceSyncStatus as a POST to the root path. serialize sets the
 * method and URL and then passes the input to the private helper. The helper returns JSON bytes,
 * which become the body, and a JSON 1.0 content type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetResourceSyncStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class GetResourceSyncStatusOperationSerializer : HttpSerializer.NonStreaming<GetResourceSyncStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetResourceSyncStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request uses the root path, and no input field is placed in the URL.
            path.encoded = "/"
        }
        val payload = serializeGetResourceSyncStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already on the builder unchanged and only adds this
        // value when the header is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

private fun serializeGetResourceSyncStatusOperationBody(context: ExecutionContext, input: GetResourceSyncStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and the names given here are the JSON keys written
    // to the body.
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCENAME_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the object rather than written as null, so a request with
        // both fields null produces an empty JSON object.
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        // The enum is written using its value string.
        input.syncType?.let { field(SYNCTYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
