/*
 * Turns the HTTP response of a CreateHost call into a CreateHostResponse. A non-success status is
 * passed to throwCreateHostError, which never returns. Otherwise the whole body is read and parsed
 * into a builder before the response is built.
 */
package aws.sdk.kotlin.services.codestarconnections.transform

import aws.sdk.kotlin.services.codestarconnections.model.CreateHostResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateHostOperationDeserializer : HttpDeserialize<CreateHostResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateHostResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateHostError(context, call)

        val builder = CreateHostResponse.Builder()
        val payload = call.response.body.readAll()
        if (payload != null) {
            deserializeCreateHostOperationBody(builder, payload)
        }
        // Runs on both paths, including when no payload was read, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
