/*
 * Turns a failed UpdateHost HTTP response into a thrown exception. It reads the whole body once,
 * parses the error code and message from the headers and body, picks a typed deserializer by that
 * code, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.codestarconnections.transform

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateHostError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is buffered so that the same bytes can feed both the code parser and the chosen
    // typed deserializer through the rewrapped call.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the code cannot be parsed, a generic service exception wraps the cause, and its metadata
    // comes from the response alone, with null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        throw CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Any code other than these four falls back to a generic exception that carries only the
    // parsed message.
    val baseException = when (errorDetails.code) {
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> CodeStarConnectionsException(errorDetails.message)
    }
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}
