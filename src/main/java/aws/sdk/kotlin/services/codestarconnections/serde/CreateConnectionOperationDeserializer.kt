/*
 * Turns the HTTP response of CreateConnection into either a CreateConnectionResponse or a thrown
 * exception. deserialize checks the status first. Any non-success status goes to
 * throwCreateConnectionError, which returns Nothing, so body parsing only runs for successful
 * calls. The error path parses the error code, picks a typed exception deserializer by that code,
 * and attaches error metadata to whatever it throws. The success path reads ConnectionArn and the
 * Tags list from the JSON body into the builder.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.CreateConnectionResponse
import aws.sdk.kotlin.services.codestarconnections.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateConnectionOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectionResponse {
        if (!call.response.status.isSuccess()) throwCreateConnectionError(context, call, payload)

        val builder = CreateConnectionResponse.Builder()

        // With a null payload no body is read, and the response is built from whatever the builder
        // holds after correctErrors.
        if (payload != null) {
            deserializeCreateConnectionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateConnectionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rewrapped with the payload that was already read, so the typed exception
    // deserializers and the metadata see the same bytes. wrappedCall is a copy of the call that
    // carries that response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the failure becomes a generic
    // CodeStarConnectionsException with the parse error as its cause. It carries response metadata
    // but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these three codes map to typed exceptions. Each is deserialized from the same payload
    // and receives the response and the parsed details as metadata before it is thrown.
    when (errorDetails.code) {
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }

        "ResourceUnavailableException" -> throw ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }

        "LimitExceededException" -> throw LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    // Any code not matched above falls through to a generic exception carrying the parsed message.
    throw CodeStarConnectionsException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

private fun deserializeCreateConnectionOperationBody(
    builder: CreateConnectionResponse.Builder,
    payload: ByteArray
) {
    // Only ConnectionArn and Tags are read from the body, and every other key is skipped.
    val deserializer = JsonDeserializer(payload)

    val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                // A fresh list is built and assigned whole, so the builder's tags are replaced
                // rather than appended to. Each element is decoded by deserializeTagDocument using
                // the same deserializer.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // every element of the list must carry a value
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }

                // This unlabeled break exits the while loop once no fields remain.
                null -> break
                else -> skipValue()
            }
        }
    }
}
