/*
 * Fills a SyncBlockerSummary builder key by key. LatestBlockers is read element by element through
 * deserializeSyncBlockerDocument, and the two names are plain strings. Unknown keys are skipped,
 * and the builder is corrected and built when the object ends.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.SyncBlocker
import aws.sdk.kotlin.services.codestarconnections.model.SyncBlockerSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a SyncBlockerSummary object, including its LatestBlockers list.
 */
internal fun deserializeSyncBlockerSummaryDocument(deserializer: Deserializer): SyncBlockerSummary {
    val builder = SyncBlockerSummary.Builder()
    // Descriptors are rebuilt on each call, and each one's index comes from the order of field
    // calls in OBJ_DESCRIPTOR.
    val LATESTBLOCKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LatestBlockers"))
    val PARENTRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentResourceName"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATESTBLOCKERS_DESCRIPTOR)
        field(PARENTRESOURCENAME_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LATESTBLOCKERS_DESCRIPTOR.index -> builder.latestBlockers =
                    deserializer.deserializeList(LATESTBLOCKERS_DESCRIPTOR) {
                        // Example: "LatestBlockers": [] yields an empty list. [{...}, null] throws
                        // when the null is reached, and the elements read so far are lost.
                        val col0 = ArrayList<SyncBlocker>()
                        while (hasNextElement()) {
                            // A null element fails the whole read, so the list never holds nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'LatestBlockers'.")
                            }
                            val el0 = deserializeSyncBlockerDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // ParentResourceName and ResourceName are independent strings. Either may be
                // absent, which leaves its builder field unassigned.
                PARENTRESOURCENAME_DESCRIPTOR.index -> builder.parentResourceName = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // A null index signals the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, regardless of which keys arrived.
    builder.correctErrors()
    return builder.build()
}
