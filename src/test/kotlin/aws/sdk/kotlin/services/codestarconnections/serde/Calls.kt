package aws.sdk.kotlin.services.codestarconnections.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Hands [body] to [deserializer] as the caller does: in an HttpCall with the given status and headers, and as the payload. */
fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String?, headers: Map<String, String> = emptyMap()): T {
    // A null body gives a null payload, the case deserializers treat as having no body.
    val payload = body?.encodeToByteArray()
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    val call = HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders, HttpBody.fromBytes(payload)))
    // The same bytes go into the call's response body and into payload, so either route reads
    // them.
    return deserialize(ExecutionContext(), call, payload)
}
