/*
 * Turns a GetSyncBlockerSummary HTTP response into either a response object or a thrown exception.
 * deserialize checks the status first, and a non-success status goes to the error helper. That
 * helper returns Nothing, so the body is only parsed on success. The error helper reads an error
 * code from the headers and payload, picks a deserializer for that code, attaches error metadata
 * and throws. The body helper walks the JSON fields, fills syncBlockerSummary and skips any other
 * keys.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.GetSyncBlockerSummaryResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class GetSyncBlockerSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetSyncBlockerSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSyncBlockerSummaryResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwGetSyncBlockerSummaryError(context, call, payload)
        }

        val builder = GetSyncBlockerSummaryResponse.Builder()

        // With a null payload the builder is built without syncBlockerSummary being set.
        if (payload != null) {
            deserializeGetSyncBlockerSummaryOperationBody(builder, payload)
        }

        // This runs after any body parsing, so it sees the builder's final field values before
        // build.
        builder.correctErrors()

        return builder.build()
    }
}

private fun throwGetSyncBlockerSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the code-specific deserializers and the
    // metadata can read the error body while the original call stays untouched.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed at all, a generic service exception is thrown with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. For example, "ThrottlingException" gets its own
    // deserializer, while an unlisted code falls back to a generic exception that carries only the
    // message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeStarConnectionsException(errorDetails.message)
    }

    // Metadata is attached on every branch, including the fallback, before the exception is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetSyncBlockerSummaryOperationBody(builder: GetSyncBlockerSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SYNCBLOCKERSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SyncBlockerSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SYNCBLOCKERSUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, meaning the object has no more
        // fields.
        loop@while(true) {
            // Keys that do not match a descriptor are skipped, so extra fields in the response do
            // not stop parsing.
            when(findNextFieldIndex()) {
                SYNCBLOCKERSUMMARY_DESCRIPTOR.index -> builder.syncBlockerSummary = deserializeSyncBlockerSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
