/*
 * Reads one RepositorySyncAttempt from the caller's deserializer. Events, StartedAt and Status are
 * matched by descriptor index, and each event is read through
 * deserializeRepositorySyncEventDocument. Unknown keys are skipped, and the builder is corrected
 * and built at the end.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.RepositorySyncAttempt
import aws.sdk.kotlin.services.codestarconnections.model.RepositorySyncEvent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads a RepositorySyncAttempt object, including its Events list.
 */
internal fun deserializeRepositorySyncAttemptDocument(deserializer: Deserializer): RepositorySyncAttempt {
    val builder = RepositorySyncAttempt.Builder()
    // Descriptors are created on each call. Each one's index comes from the order in which it is
    // added to OBJ_DESCRIPTOR below.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Events"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events =
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        // Example: "Events": [] gives an empty list, and an absent Events key
                        // leaves builder.events unset. [{...}, null] throws when it reaches the
                        // second element.
                        val col0 = ArrayList<RepositorySyncEvent>()
                        while (hasNextElement()) {
                            // A null element fails the whole read, so the list never holds nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Events'.")
                            }
                            val el0 = deserializeRepositorySyncEventDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // StartedAt is read as seconds since the Unix epoch.
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // findNextFieldIndex returns null when the object closes, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build on every completed read, even when some keys were missing.
    builder.correctErrors()
    return builder.build()
}
