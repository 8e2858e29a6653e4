/*
 * Turns the HTTP reply to a get-host call into a response object, throwing the error built by
 * throwGetHostError for any non-success status.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.GetHostResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetHostOperationDeserializer : HttpDeserializer.NonStreaming<GetHostResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetHostResponse {
		val response = call.response
        if (!response.status.isSuccess()) throwGetHostError(context, call, payload)
        val builder = GetHostResponse.Builder()
		
		// With a null payload the builder stays unfilled, but correctErrors and build still run,
		// so a successful empty reply still yields a response.
		if (payload != null) deserializeGetHostOperationBody(builder, payload)
		builder.correctErrors()
		return builder.build()
	}
}
