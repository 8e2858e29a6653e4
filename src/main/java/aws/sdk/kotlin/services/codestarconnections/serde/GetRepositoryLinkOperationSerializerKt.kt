/*
 * Turns a GetRepositoryLinkRequest into JSON request body bytes. It uses an object descriptor with
 * a single field, whose JSON key is RepositoryLinkId, and never reads the context argument.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetRepositoryLinkRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRepositoryLinkOperationBody(context: ExecutionContext, input: GetRepositoryLinkRequest): ByteArray {
    val serializer = JsonSerializer()
    val REPOSITORYLINKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryLinkId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPOSITORYLINKID_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null repositoryLinkId leaves the key out entirely, so a request without it serializes
        // to an empty JSON object.
        input.repositoryLinkId?.let { field(REPOSITORYLINKID_DESCRIPTOR, it  )}
    }
    return serializer.toByteArray()
}
