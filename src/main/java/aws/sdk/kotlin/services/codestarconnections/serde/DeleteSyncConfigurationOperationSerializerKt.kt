/*
 * Encodes a delete-sync-configuration request as a JSON object body. It writes only the resource
 * name and sync type members that are set, and the returned bytes are the whole request payload.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.DeleteSyncConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteSyncConfigurationOperationBody(context: ExecutionContext, input: DeleteSyncConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    // SyncType is declared with the enum kind, so further down the enum's value property is
    // written, not the enum object.
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCENAME_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as nulls, so a request with
        // neither member set serializes to an empty JSON object.
        input.resourceName?.let { input0 ->
            field(RESOURCENAME_DESCRIPTOR, input0)
        }
        input.syncType?.let { input0 ->
            field(SYNCTYPE_DESCRIPTOR, input0.value)
        }
    }
    return serializer.toByteArray()
}
