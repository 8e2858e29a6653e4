/*
 * Encodes a CreateConnectionRequest as a JSON object for the request body. Descriptors are built
 * on each call and map each model property to its JSON key. Only non-null properties are written,
 * so an unset property is left out instead of being sent as null. Tags are written as an array,
 * and each element is encoded by serializeTagDocument.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.CreateConnectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateConnectionOperationBody(context: ExecutionContext, input: CreateConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionName"))
    val HOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostArn"))
    val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProviderType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONNAME_DESCRIPTOR)
        field(HOSTARN_DESCRIPTOR)
        field(PROVIDERTYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.connectionName?.let { field(CONNECTIONNAME_DESCRIPTOR, it) }
        input.hostArn?.let { field(HOSTARN_DESCRIPTOR, it) }
        // The enum is written through its value property rather than the Kotlin constant.
        input.providerType?.let { field(PROVIDERTYPE_DESCRIPTOR, it.value) }
        // Null tags omit the key entirely, while an empty list still writes the Tags key with no
        // elements.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }

    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
