/*
 * Handles GetHost replies in two ways. throwGetHostError maps an error reply to a typed exception
 * and never returns. deserializeGetHostOperationBody fills a GetHostResponse.Builder in place from
 * a success body and leaves building it to the caller. Errors are classified by the code that
 * RestJsonErrorDeserializer reads from the headers and payload.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.GetHostResponse
import aws.sdk.kotlin.services.codestarconnections.model.ProviderType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetHostError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response, and the call is copied around it.
    // This way the error deserializers and the metadata step all see the body that was already
    // read.
    val wrappedResp = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResp)
    // If the error body cannot be parsed, a generic service exception is thrown instead, with the
    // parse failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex).also {
            // Metadata is attached with null error details because none could be parsed.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Example: code "ResourceNotFoundException" selects its own deserializer. A code such as "Foo"
    // falls to the else branch, which keeps only the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeStarConnectionsException(errorDetails.message)
    }
    // Error metadata goes on whichever exception was chosen, typed or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResp, errorDetails)
    throw ex
}

internal fun deserializeGetHostOperationBody(builder: GetHostResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROVIDERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProviderEndpoint"))
    val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProviderType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PROVIDERENDPOINT_DESCRIPTOR)
        field(PROVIDERTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VPCCONFIGURATION_DESCRIPTOR)
    }

    // Fields are matched by the index each descriptor got in OBJ_DESCRIPTOR. findNextFieldIndex
    // returns null at the end of the object, unknown keys are skipped, and a repeated key
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROVIDERENDPOINT_DESCRIPTOR.index -> builder.providerEndpoint = deserializeString()
                // ProviderType arrives as a JSON string and is mapped through
                // ProviderType.fromValue.
                PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = ProviderType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // The nested VpcConfiguration object is read on the same deserializer, so the loop
                // resumes with the key after it.
                VPCCONFIGURATION_DESCRIPTOR.index -> builder.vpcConfiguration = deserializeVpcConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
