/*
 * Turns an UpdateSyncConfigurationRequest into a POST HTTP request whose body is a JSON object
 * built from the request's fields. serialize sets the method and path, then passes the input to
 * serializeUpdateSyncConfigurationOperationBody, which writes each non-null field under its JSON
 * name and returns the bytes. Those bytes become the request body, and a content type is added
 * afterward only if the body is not empty. No state is kept between calls, because the field
 * descriptors are rebuilt on every body serialization.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.PublishDeploymentStatus
import aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType
import aws.sdk.kotlin.services.codestarconnections.model.TriggerResourceUpdateOn
import aws.sdk.kotlin.services.codestarconnections.model.UpdateSyncConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for operation [UpdateSyncConfiguration]
 */
public class UpdateSyncConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateSyncConfigurationRequest> {
    /**
     * Builds the POST request for UpdateSyncConfiguration. The request fields travel in the JSON body.
     */
    override public fun serialize(context: ExecutionContext, input: UpdateSyncConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // The path is always the root, so nothing in the path identifies the operation or carries
        // input values.
        url.path.encoded = "/"
        val serializer = serializeUpdateSyncConfigurationOperationBody(context, input)
        body = HttpBody.fromBytes(serializer)
        // setMissing leaves any Content-Type header that is already present unchanged, so this
        // line only supplies a default for the JSON protocol.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.0")
    }
}

internal fun serializeUpdateSyncConfigurationOperationBody(context: ExecutionContext, input: UpdateSyncConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Branch"))
    val CONFIGFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigFile"))
    val PUBLISHDEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PublishDeploymentStatus"))
    val REPOSITORYLINKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryLinkId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncType"))
    val TRIGGERRESOURCEUPDATEON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TriggerResourceUpdateOn"))
    // The descriptor registers all eight fields, but the order of keys in the output follows the
    // write calls in the serializeStruct block below.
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

    // Each property is written only when it is non-null, so an unset field is left out of the JSON
    // rather than sent as null. For example, a request with only branch = "main" produces the body
    // {"Branch":"main"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) { 
            input.branch?.let { field(BRANCH_DESCRIPTOR, it) }
            input.configFile?.let { field(CONFIGFILE_DESCRIPTOR, it) }
            // Enum values are written as their value string rather than as the Kotlin constant
            // name.
            input.publishDeploymentStatus?.let { field(PUBLISHDEPLOYMENTSTATUS_DESCRIPTOR, it.value) }
            input.repositoryLinkId?.let { field(REPOSITORYLINKID_DESCRIPTOR, it) }
            input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
            input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
            input.syncType?.let { field(SYNCTYPE_DESCRIPTOR, it.value) }
            input.triggerResourceUpdateOn?.let { field(TRIGGERRESOURCEUPDATEON_DESCRIPTOR, it.value) }
     }

    // The returned bytes are the complete JSON object, and serialize wraps them without further
    // change.
    return serializer.toByteArray()
}
