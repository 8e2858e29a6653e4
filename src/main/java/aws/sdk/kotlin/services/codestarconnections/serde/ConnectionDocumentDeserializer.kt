/*
 * Reads one JSON object into a Connection by matching each known key to a builder property. The
 * caller supplies a deserializer already positioned on the object. Each key is looked up through
 * field descriptors registered in a single object descriptor. The loop asks for the next field
 * index, decodes the value by its kind, and stops when no field remains. Unknown keys are skipped,
 * so extra members in the payload do not fail the read.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.Connection
import aws.sdk.kotlin.services.codestarconnections.model.ConnectionStatus
import aws.sdk.kotlin.services.codestarconnections.model.ProviderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionDocument(deserializer: Deserializer): Connection {
    val builder = Connection.Builder()

    val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionArn"))
    val CONNECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionName"))
    val CONNECTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConnectionStatus"))
    val HOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostArn"))
    val OWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccountId"))
    val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProviderType"))

    // findNextFieldIndex reports indices of the fields registered here, so a descriptor left out
    // of this block could not match any branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONARN_DESCRIPTOR)
        field(CONNECTIONNAME_DESCRIPTOR)
        field(CONNECTIONSTATUS_DESCRIPTOR)
        field(HOSTARN_DESCRIPTOR)
        field(OWNERACCOUNTID_DESCRIPTOR)
        field(PROVIDERTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()

                CONNECTIONNAME_DESCRIPTOR.index -> builder.connectionName = deserializeString()

                // Enum fields arrive as JSON strings and are converted with
                // ConnectionStatus.fromValue; ProviderType is handled the same way below.
                CONNECTIONSTATUS_DESCRIPTOR.index -> builder.connectionStatus = ConnectionStatus.fromValue(deserializeString())

                HOSTARN_DESCRIPTOR.index -> builder.hostArn = deserializeString()

                OWNERACCOUNTID_DESCRIPTOR.index -> builder.ownerAccountId = deserializeString()

                PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = ProviderType.fromValue(deserializeString())

                // A null index means the object has no more fields and ends the labeled loop. Any
                // other unmatched index is an unknown key whose value is skipped to keep the
                // reader aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every present field has been set and before build.
    builder.correctErrors()
    return builder.build()
}
