package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetResourceSyncStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetResourceSyncStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetResourceSyncStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourceSyncStatusResponse {
        val response = call.response
        // The throw helper returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwGetResourceSyncStatusError(context, call, payload)
        }

        val builder = GetResourceSyncStatusResponse.Builder()
        // With no payload the builder stays empty and is still corrected and built.
        if (payload != null) {
            deserializeGetResourceSyncStatusOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
