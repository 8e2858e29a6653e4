/*
 * Writes a GetRepositorySyncStatusRequest as a JSON object with up to three keys: Branch,
 * RepositoryLinkId and SyncType. Each key is left out when its property is null, and the context
 * argument is not read.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetRepositorySyncStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRepositorySyncStatusOperationBody(context: ExecutionContext, input: GetRepositorySyncStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Branch"))
    val REPOSITORYLINKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryLinkId"))
    // SyncType is described as an enum but is written as the string held in its value property.
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCH_DESCRIPTOR)
        field(REPOSITORYLINKID_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
    }
    
    // Example: branch "main", repositoryLinkId "abc" and a null syncType give
    // {"Branch":"main","RepositoryLinkId":"abc"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.branch?.let { field(BRANCH_DESCRIPTOR, it  )}
        input.repositoryLinkId?.let { field(REPOSITORYLINKID_DESCRIPTOR, it  )}
        input.syncType?.let { field(SYNCTYPE_DESCRIPTOR, it.value  )}
    }
    return serializer.toByteArray()
}
