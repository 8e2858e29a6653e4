package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.VpcConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a JSON object into a VpcConfiguration through its builder. The descriptors are built fresh
 * on each call and register the four known keys. The struct loop asks for the next field index,
 * routes each known key to the matching builder property, skips unknown keys, and stops when no
 * field remains. Elements of both lists must be non-null strings. After the whole object is
 * consumed, correctErrors runs on the builder and build produces the result.
 */
fun deserializeVpcConfigurationDocument(deserializer: Deserializer): VpcConfiguration {
    val builder = VpcConfiguration.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val TLSCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TlsCertificate"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TLSCERTIFICATE_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns the index a descriptor received when it was registered in
            // OBJ_DESCRIPTOR, or null at the end of the object. For {"VpcId":"v-1","Extra":1}, the
            // VpcId branch sets vpcId, Extra falls through to skipValue, and then null breaks the
            // loop.
            when(findNextFieldIndex()) {
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds =
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null inside the array stops the whole read with a
                            // DeserializationException instead of storing a null id.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds =
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // SubnetIds follows the same rule: a null element fails the read
                            // rather than being dropped.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                TLSCERTIFICATE_DESCRIPTOR.index -> builder.tlsCertificate = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has consumed every key, so it sees the builder with all fields
    // present in the JSON already set.
    builder.correctErrors()
    return builder.build()
}
