/*
 * Holds the two helpers behind GetRepositorySyncStatusOperationDeserializer, both working on the
 * raw payload bytes. One maps a failed reply to a thrown exception by its parsed error code. The
 * other reads the LatestSync member of a successful JSON body into the response builder.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.GetRepositorySyncStatusResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing, because every path ends in a throw.
 */
internal fun throwGetRepositorySyncStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the given payload bytes, so the per-code deserializers and the
    // attached metadata read the same body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, the base exception keeps the parse failure as
        // its cause and gets metadata with no error details.
        val err = CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Known error codes map to their own exception types. Any other code falls back to the base
    // exception with the parsed message.
    val err = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeStarConnectionsException(errorDetails.message)
    }

    // Metadata is attached only after the exception is chosen, so every mapped type, including the
    // fallback, carries the response and the parsed details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetRepositorySyncStatusOperationBody(builder: GetRepositorySyncStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LATESTSYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LatestSync"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATESTSYNC_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Keys not
        // registered in OBJ_DESCRIPTOR are passed over with skipValue, so extra fields in the
        // reply do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                LATESTSYNC_DESCRIPTOR.index -> builder.latestSync = deserializeRepositorySyncAttemptDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
