/*
 * Reads a RepositorySyncEvent from a JSON object, filling a builder with the Event, ExternalId and
 * Type strings and the Time timestamp. Each JSON key is mapped to a descriptor index, and each
 * value is read according to its kind. The builder is finished only after the whole object has
 * been consumed.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.RepositorySyncEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRepositorySyncEventDocument(deserializer: Deserializer): RepositorySyncEvent {
    val builder = RepositorySyncEvent.Builder()
    val EVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Event"))
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    // Time is declared as a timestamp kind, unlike the other three fields, and is read as an
    // Instant below.
    val TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Time"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENT_DESCRIPTOR)
        field(EXTERNALID_DESCRIPTOR)
        field(TIME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENT_DESCRIPTOR.index -> builder.event = deserializeString()
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                // Time arrives as a count of seconds since the epoch, so a JSON value of 60
                // becomes the instant one minute after the epoch.
                TIME_DESCRIPTOR.index -> builder.time = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // Keys not listed above are skipped, and the loop ends when no key remains.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
