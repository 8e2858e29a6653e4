/*
 * Reads a RepositorySyncDefinition from a JSON object by walking its keys and copying the Branch,
 * Directory, Parent and Target strings into a builder. The descriptors tie each JSON key name to a
 * field index. The loop matches the index reported for each key, reads the value as a string, and
 * stops when the object has no keys left.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.RepositorySyncDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRepositorySyncDefinitionDocument(deserializer: Deserializer): RepositorySyncDefinition {
    val builder = RepositorySyncDefinition.Builder()
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Branch"))
    val DIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Directory"))
    val PARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Parent"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    // Registering the four fields here gives each descriptor the index that findNextFieldIndex
    // reports when it meets that descriptor's key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCH_DESCRIPTOR)
        field(DIRECTORY_DESCRIPTOR)
        field(PARENT_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BRANCH_DESCRIPTOR.index -> builder.branch = deserializeString()
                DIRECTORY_DESCRIPTOR.index -> builder.directory = deserializeString()
                PARENT_DESCRIPTOR.index -> builder.parent = deserializeString()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                // A null index means no keys remain. Any key not listed above is skipped, so an
                // unexpected field does not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop, so it sees every field that was read as well as any field the
    // payload left unset.
    builder.correctErrors()
    return builder.build()
}
