/*
 * Fills a SyncConfiguration builder from one JSON object. Each key is matched against eight
 * descriptors by index. String members are copied as read, and the three enum members are
 * converted with their type's fromValue. Unknown keys are skipped, and the builder is corrected
 * and built once the object closes.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.PublishDeploymentStatus
import aws.sdk.kotlin.services.codestarconnections.model.SyncConfiguration
import aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType
import aws.sdk.kotlin.services.codestarconnections.model.TriggerResourceUpdateOn
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SyncConfiguration JSON object from the caller's deserializer.
 */
internal fun deserializeSyncConfigurationDocument(deserializer: Deserializer): SyncConfiguration {
    val builder = SyncConfiguration.Builder()

    // Fresh descriptors are created on each call, and their JSON names must match the wire keys
    // exactly.
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Branch"))
    val CONFIGFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigFile"))
    val PUBLISHDEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PublishDeploymentStatus"))
    val REPOSITORYLINKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryLinkId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncType"))
    val TRIGGERRESOURCEUPDATEON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TriggerResourceUpdateOn"))

    // Field indices come from this order, and each when branch below compares against its own
    // descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCH_DESCRIPTOR)
        field(CONFIGFILE_DESCRIPTOR)
        field(PUBLISHDEPLOYMENTSTATUS_DESCRIPTOR)
        field(REPOSITORYLINKID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
        field(TRIGGERRESOURCEUPDATEON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: {"Branch":"main","SyncType":"X","Other":1} sets branch to "main" and sets
            // syncType from SyncConfigurationType.fromValue("X"). Other is skipped.
            when (findNextFieldIndex()) {
                BRANCH_DESCRIPTOR.index -> builder.branch = deserializeString()

                CONFIGFILE_DESCRIPTOR.index -> builder.configFile = deserializeString()

                // Enum members arrive as JSON strings and are mapped with fromValue.
                PUBLISHDEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.publishDeploymentStatus = PublishDeploymentStatus.fromValue(deserializeString())

                REPOSITORYLINKID_DESCRIPTOR.index -> builder.repositoryLinkId = deserializeString()

                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()

                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()

                // SyncType is declared as SerialKind.Enum but is read as a string before
                // conversion, the same as the other two enum members.
                SYNCTYPE_DESCRIPTOR.index -> builder.syncType = SyncConfigurationType.fromValue(deserializeString())

                TRIGGERRESOURCEUPDATEON_DESCRIPTOR.index -> builder.triggerResourceUpdateOn = TriggerResourceUpdateOn.fromValue(deserializeString())

                // A null index marks the end of the object and ends the loop. A repeated key
                // overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, whichever keys were present.
    builder.correctErrors()
    return builder.build()
}
