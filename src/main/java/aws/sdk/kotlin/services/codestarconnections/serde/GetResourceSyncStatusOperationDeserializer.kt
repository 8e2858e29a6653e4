/*
 * Turns the HTTP reply for GetResourceSyncStatus into either a response or a thrown exception. The
 * public deserializer checks the status first and sends a failure to the private error mapper. The
 * mapper parses the error envelope, picks an exception type by code and attaches metadata before
 * throwing. A success reads the body's DesiredState, LatestSuccessfulSync and LatestSync objects
 * into the builder through the private body parser, then corrects and builds it.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.GetResourceSyncStatusResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetResourceSyncStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetResourceSyncStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourceSyncStatusResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetResourceSyncStatusError(context, call, payload)
        }

        val builder = GetResourceSyncStatusResponse.Builder()
        // With no payload the body parser is skipped, and the builder goes straight to
        // correctErrors and build.
        if (payload != null) {
            deserializeGetResourceSyncStatusOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Private to this file and declared to return Nothing. It is reached only from the non-success
 * branch above and always ends in a throw.
 */
private fun throwGetResourceSyncStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // also attaches metadata, with null error details, to the parse-failure exception before
        // it is thrown; the original failure stays as its cause.
        throw CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five known codes each get their own exception deserializer, which reads the wrapped call and
    // the payload. Any other code becomes the base exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeStarConnectionsException(errorDetails.message)
    }

    // Response metadata and the parsed details are attached to whichever exception was chosen,
    // including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetResourceSyncStatusOperationBody(builder: GetResourceSyncStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESIREDSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DesiredState"))
    val LATESTSUCCESSFULSYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LatestSuccessfulSync"))
    val LATESTSYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LatestSync"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDSTATE_DESCRIPTOR)
        field(LATESTSUCCESSFULSYNC_DESCRIPTOR)
        field(LATESTSYNC_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null at the end of the object. Keys not registered in
    // OBJ_DESCRIPTOR are skipped with skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DESIREDSTATE_DESCRIPTOR.index -> builder.desiredState = deserializeRevisionDocument(deserializer)
                // LatestSuccessfulSync and LatestSync share one nested-object parser, so both hold
                // the same attempt type. Only the key decides which builder field is set.
                LATESTSUCCESSFULSYNC_DESCRIPTOR.index -> builder.latestSuccessfulSync = deserializeResourceSyncAttemptDocument(deserializer)
                LATESTSYNC_DESCRIPTOR.index -> builder.latestSync = deserializeResourceSyncAttemptDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
