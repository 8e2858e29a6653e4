/*
 * Reads a JSON object into a SyncBlocker, including a nested Contexts array whose elements are
 * passed one by one to deserializeSyncBlockerContextDocument on the same deserializer. Fields are
 * matched by descriptor index in a loop that ends when no field remains. Scalar fields are read as
 * strings or as epoch-second instants, Status and Type are converted from strings into their
 * enums, and unknown fields are skipped. The builder is corrected and built after the object is
 * exhausted.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.BlockerStatus
import aws.sdk.kotlin.services.codestarconnections.model.BlockerType
import aws.sdk.kotlin.services.codestarconnections.model.SyncBlocker
import aws.sdk.kotlin.services.codestarconnections.model.SyncBlockerContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeSyncBlockerDocument(deserializer: Deserializer): SyncBlocker {
    val builder = SyncBlocker.Builder()
    val CONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Contexts"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val CREATEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedReason"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val RESOLVEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ResolvedAt"))
    val RESOLVEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolvedReason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXTS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDREASON_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(RESOLVEDAT_DESCRIPTOR)
        field(RESOLVEDREASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read with the outer deserializer, so the nested context reader
                // consumes one element object per iteration from the same token stream. Each call
                // returns an already built SyncBlockerContext.
                CONTEXTS_DESCRIPTOR.index -> builder.contexts =
                    deserializer.deserializeList(CONTEXTS_DESCRIPTOR) {
                        val col0 = ArrayList<SyncBlockerContext>()
                        while (hasNextElement()) {
                            // A null entry in the array is rejected: the whole SyncBlocker fails
                            // with DeserializationException instead of storing a gap in the list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Contexts'.")
                            }
                            val el0 = deserializeSyncBlockerContextDocument(deserializer)
                            col0.add(el0)
                        }
                        // An empty array yields an empty list, not null, so an absent Contexts
                        // field and [] remain distinguishable on the builder.
                        col0
                    }
                // Timestamps are numeric seconds since the Unix epoch; for example, 90 becomes the
                // instant 90 seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDREASON_DESCRIPTOR.index -> builder.createdReason = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                RESOLVEDAT_DESCRIPTOR.index -> builder.resolvedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOLVEDREASON_DESCRIPTOR.index -> builder.resolvedReason = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = BlockerStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = BlockerType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
