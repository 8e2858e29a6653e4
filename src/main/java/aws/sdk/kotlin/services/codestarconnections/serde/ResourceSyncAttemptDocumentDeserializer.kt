/*
 * Reads one ResourceSyncAttempt object by matching each key to a descriptor index and filling a
 * builder. Nested objects are delegated on the same stream, unknown keys are skipped, and the
 * builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.ResourceSyncAttempt
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads a ResourceSyncAttempt object; both revisions are read by the Revision reader.
 */
internal fun deserializeResourceSyncAttemptDocument(deserializer: Deserializer): ResourceSyncAttempt {
    val builder = ResourceSyncAttempt.Builder()
    val INITIALREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InitialRevision"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val TARGETREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetRevision"))
    // This order sets the index of each descriptor that the loop below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALREVISION_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TARGETREVISION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the same deserializer lets the nested object be consumed in place, so
                // the outer loop continues with the next key.
                INITIALREVISION_DESCRIPTOR.index -> builder.initialRevision = deserializeRevisionDocument(deserializer)
                // StartedAt is read as seconds since the Unix epoch.
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                // TargetRevision and InitialRevision share one reader, so a change to that reader
                // affects both fields.
                TARGETREVISION_DESCRIPTOR.index -> builder.targetRevision = deserializeRevisionDocument(deserializer)
                // A null index means the object has closed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, whatever subset of keys was present.
    builder.correctErrors()
    return builder.build()
}
