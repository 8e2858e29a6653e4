package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.VpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a VpcConfiguration as a JSON object through the given Serializer. It registers four field
 * descriptors and emits the fields in the order VpcId, SubnetIds, SecurityGroupIds,
 * TlsCertificate.
 */
fun serializeVpcConfigurationDocument(serializer: Serializer, input: VpcConfiguration) {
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) { 
        // vpcId and both lists are written without a null check, so an empty list still produces
        // its key with an empty array.
        field(VPCID_DESCRIPTOR, input.vpcId)
        listField(SUBNETIDS_DESCRIPTOR) {
            // Each subnet id is written as a string element, in list order.
            for (el0 in input.subnetIds) {
                serializeString(el0)
            }
        }
        listField(SECURITYGROUPIDS_DESCRIPTOR) {
            for (el0 in input.securityGroupIds) {
                serializeString(el0)
            }
        }
        // tlsCertificate is the only optional field here, and when it is null its key is left out
        // entirely.
        input.tlsCertificate?.let { field(TLSCERTIFICATE_DESCRIPTOR, it) }
    }
}
