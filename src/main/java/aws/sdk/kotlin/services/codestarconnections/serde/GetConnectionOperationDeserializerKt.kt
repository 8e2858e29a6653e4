/*
 * Handles get-connection replies. The error path reads the error code from a failed reply and
 * throws a matching exception that carries the error metadata. The body path reads the Connection
 * member of a successful JSON reply into the response builder.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.GetConnectionResponse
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

internal fun throwGetConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and call, so the error deserializers below
    // receive the body along with the headers.
    val wrappedResp = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResp)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes the cause of a generic service exception, whose
        // metadata gets the response but no error details.
        throw CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code picks the exception: "ResourceNotFoundException" goes to its own deserializer,
    // while any unrecognized code becomes a generic exception with the parsed message.
    val ex = when (errorDetails.code) {
		"ResourceNotFoundException" ->  ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ResourceUnavailableException" ->  ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeStarConnectionsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResp, errorDetails)
    throw ex
}

internal fun deserializeGetConnectionOperationBody(builder: GetConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Connection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object; any member
        // other than Connection is skipped, so extra members do not fail parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONNECTION_DESCRIPTOR.index -> builder.connection = deserializeConnectionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
