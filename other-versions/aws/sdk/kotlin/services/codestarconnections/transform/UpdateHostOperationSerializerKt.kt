/*
 * Encodes an UpdateHostRequest as a JSON object with the members HostArn, ProviderEndpoint and
 * VpcConfiguration, and returns the bytes that the operation serializer sends as the request body.
 */
package aws.sdk.kotlin.services.codestarconnections.transform

import aws.sdk.kotlin.services.codestarconnections.model.UpdateHostRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateHostOperationBody(context: ExecutionContext, input: UpdateHostRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and the JSON names given here are the exact keys
    // written to the body.
    val HostArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostArn"))
    val ProviderEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProviderEndpoint"))
    val VpcConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(HostArnDescriptor)
        field(ProviderEndpointDescriptor)
        field(VpcConfigurationDescriptor)
    }
    serializer.beginStruct(objectDescriptor).apply {
        // Null members are skipped, so an absent value writes no key rather than a JSON null; for
        // example, setting only hostArn yields {"HostArn":...}.
        input.hostArn?.let { field(HostArnDescriptor, it) }
        input.providerEndpoint?.let { field(ProviderEndpointDescriptor, it) }
        input.vpcConfiguration?.let {
            // The nested struct is written by serializeVpcConfigurationDocument, which is passed
            // in as a function reference.
            field(VpcConfigurationDescriptor, it, ::serializeVpcConfigurationDocument)
        }
    }.endStruct()
    return serializer.toByteArray()
}
