/*
 * Turns the HTTP reply to a get-connection call into a response object, raising the service error
 * for any non-success status before the body is looked at.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetConnectionOperationDeserializer : HttpDeserializer.NonStreaming<GetConnectionResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConnectionResponse {
		val response = call.response
        // throwGetConnectionError returns Nothing, so a failed status never reaches the builder.
        if (!response.status.isSuccess()) throwGetConnectionError(context, call, payload)
        val builder = GetConnectionResponse.Builder()
		
		// A null payload is not treated as an error: the builder stays unfilled, yet correctErrors
		// and build still run.
		if (payload != null) deserializeGetConnectionOperationBody(builder, payload)
		builder.correctErrors()
		return builder.build()
	}
}
