/*
 * Reads one JSON object into a Revision. Fields can arrive in any order, and each one is routed by
 * its descriptor index into a Revision.Builder. All six field descriptors are created on every
 * call and registered in one object descriptor, which then drives deserializeStruct. Once the
 * object is exhausted, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.ProviderType
import aws.sdk.kotlin.services.codestarconnections.model.Revision
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRevisionDocument(deserializer: Deserializer): Revision {
    val builder = Revision.Builder()
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Branch"))
    val DIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Directory"))
    val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
    val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProviderType"))
    val REPOSITORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryName"))
    val SHA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Sha"))
    // Registering a descriptor here with field() is what gives it the index matched in the loop
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCH_DESCRIPTOR)
        field(DIRECTORY_DESCRIPTOR)
        field(OWNERID_DESCRIPTOR)
        field(PROVIDERTYPE_DESCRIPTOR)
        field(REPOSITORYNAME_DESCRIPTOR)
        field(SHA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning no fields remain. A
        // field that appears twice is simply assigned again, so its last occurrence wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BRANCH_DESCRIPTOR.index -> builder.branch = deserializeString()
                DIRECTORY_DESCRIPTOR.index -> builder.directory = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                // ProviderType arrives as a JSON string and is converted with
                // ProviderType.fromValue instead of being stored raw.
                PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = ProviderType.fromValue(deserializeString())
                REPOSITORYNAME_DESCRIPTOR.index -> builder.repositoryName = deserializeString()
                SHA_DESCRIPTOR.index -> builder.sha = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read, so it sees every field that was
    // present; fields absent from the JSON stay unset on the builder.
    builder.correctErrors()
    return builder.build()
}
