/*
 * Turns a GetSyncBlockerSummaryRequest into JSON bytes. Two field descriptors are registered in an
 * object descriptor, and then each non-null request field is written under its JSON name.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetSyncBlockerSummaryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetSyncBlockerSummaryOperationBody(context: ExecutionContext, input: GetSyncBlockerSummaryRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
        val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncType"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(RESOURCENAME_DESCRIPTOR)
                field(SYNCTYPE_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // A null resourceName or syncType is left out of the object rather than written as
                // null, so a request with neither set yields an object with no members.
                input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
                // The enum is written through its value property, not its Kotlin constant.
                input.syncType?.let { field(SYNCTYPE_DESCRIPTOR, it.value) }
        }
    }
    return serializer.toByteArray()
}
