/*
 * Encodes a GetSyncConfigurationRequest as a JSON object with the optional ResourceName and
 * SyncType members. The descriptors are built anew on each call and passed to serializeStruct, and
 * the resulting bytes become the request body.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetSyncConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetSyncConfigurationOperationBody(context: ExecutionContext, input: GetSyncConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
        val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncType"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(RESOURCENAME_DESCRIPTOR)
                field(SYNCTYPE_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // Each member is written only when non-null; with both null the output is an
                // object with no members.
                input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
                // SyncType is written through its value property under the JSON name SyncType.
                input.syncType?.let { field(SYNCTYPE_DESCRIPTOR, it.value) }
        }
    }
    return serializer.toByteArray()
}
