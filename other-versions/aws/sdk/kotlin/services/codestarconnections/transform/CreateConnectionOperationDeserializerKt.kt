/*
 * Turns a failed CreateConnection HTTP response into a thrown exception, and fills a
 * CreateConnectionResponse builder from a successful JSON body. On the error path the whole body
 * is read once, then the response is rewrapped around those bytes so later readers see the same
 * payload. The parsed error code picks one of three typed deserializers. Any other code, or none,
 * yields a generic CodeStarConnectionsException carrying the parsed message. The success path
 * walks the JSON object field by field, setting connectionArn and tags on the builder.
 */
package aws.sdk.kotlin.services.codestarconnections.transform

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.CreateConnectionResponse
import aws.sdk.kotlin.services.codestarconnections.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateConnectionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so wrappedResponse and wrappedCall carry these bytes for
    // the typed deserializers to read again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If the error envelope itself cannot be parsed, the cause is wrapped and metadata is
        // attached with no error details.
        val err = CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    val errorCode = errorDetails.code
    val deserializer = when(errorCode) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }
	// Unknown or missing error codes fall back to the generic service exception
	val ex= deserializer?.let {
		it.deserialize(context, wrappedCall)
	} ?: CodeStarConnectionsException(errorDetails.message)

    // Response and parsed error details are attached to whichever exception was built, typed or
    // generic.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeCreateConnectionOperationBody(builder: CreateConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null at the end of the object, and
    // unrecognised keys are skipped, so extra JSON fields do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                // The tags list is replaced on the builder, not merged with any earlier value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Null array entries are consumed and dropped, so [tagA, null, tagB]
                        // yields a two-element list.
                        val el0 = if (nextHasValue()) { 
                            deserializeTagDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }

                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
