/*
 * Encodes a get-connection request as a JSON object holding only the connection ARN.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetConnectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetConnectionOperationBody(context: ExecutionContext, input: GetConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When connectionArn is null the member is omitted and the body is an empty JSON object; a
        // set ARN is written as given, with no checks here.
        input.connectionArn?.let { input0 ->
            field(CONNECTIONARN_DESCRIPTOR, input0)
        }
    }
    // These bytes become the request body in GetConnectionOperationSerializer.
    return serializer.toByteArray()
}
