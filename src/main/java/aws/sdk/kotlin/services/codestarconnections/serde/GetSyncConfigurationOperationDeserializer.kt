/*
 * Turns the HTTP result of GetSyncConfiguration into a GetSyncConfigurationResponse, or throws
 * when the status is not a success.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetSyncConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for operation [GetSyncConfiguration]
 */
public class GetSyncConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetSyncConfigurationResponse> {
    override public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSyncConfigurationResponse {
        // throwGetSyncConfigurationError returns Nothing, so a failed status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwGetSyncConfigurationError(context, call, payload)
        val builder = GetSyncConfigurationResponse.Builder()
        // A null payload leaves every response field unset; correctErrors still runs on the
        // builder before build.
        if (payload != null) deserializeGetSyncConfigurationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
