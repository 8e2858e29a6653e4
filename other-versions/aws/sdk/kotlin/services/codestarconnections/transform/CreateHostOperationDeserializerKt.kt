/*
 * Reads CreateHost response bodies as JSON. On failure, the body is read once and reattached to a
 * copy of the call, so both the generic error parser and a code-specific deserializer see the same
 * bytes. The resulting exception gets error metadata and is thrown. On success, HostArn and Tags
 * are matched by descriptor index in a loop that ends when no field remains, and unknown fields
 * are skipped.
 */
package aws.sdk.kotlin.services.codestarconnections.transform

import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.CreateHostResponse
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

internal suspend fun throwCreateHostError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The bytes already read are reattached through withPayload, so the specific error
    // deserializer below receives them through wrappedCall instead of the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic service exception wraps the cause and
        // gets metadata with null error details.
        throw CodeStarConnectionsException("Failed to parse response as 'awsJson1_0' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Only the code "LimitExceededException" has a dedicated deserializer. Any other code,
    // including an unknown one, becomes a plain CodeStarConnectionsException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        else -> CodeStarConnectionsException(errorDetails.message)
    }

    // Applies to both branches of the when, so every thrown exception carries the wrapped response
    // and parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateHostOperationBody(builder: CreateHostResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call and compared by index against what
    // findNextFieldIndex returns.
    val HOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null result means the object has no more fields and breaks the loop. Any index not
            // listed here has its value skipped.
            when (findNextFieldIndex()) {
                HOSTARN_DESCRIPTOR.index -> builder.hostArn = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    // For example, Tags [tagA, null, tagB] yields a two-element list, because null
                    // entries are read but never added.
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else {
                            // null entries are consumed and dropped
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
