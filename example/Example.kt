// Example: serializes a GetSyncConfiguration request and deserializes a response read from a file.
import aws.sdk.kotlin.services.codestarconnections.model.CodeStarConnectionsException
import aws.sdk.kotlin.services.codestarconnections.model.GetSyncConfigurationRequest
import aws.sdk.kotlin.services.codestarconnections.model.SyncConfigurationType
import aws.sdk.kotlin.services.codestarconnections.serde.GetSyncConfigurationOperationDeserializer
import aws.sdk.kotlin.services.codestarconnections.serde.GetSyncConfigurationOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File

/**
 * Expects args[0] as the resource name and args[1] as the response file path; a missing argument
 * throws ArrayIndexOutOfBoundsException when first read.
 */
fun main(args: Array<String>) {
    val request = GetSyncConfigurationRequest {
        resourceName = args[0]
        syncType = SyncConfigurationType.CfnStackSync
    }
    // Serialization and deserialization each get their own fresh ExecutionContext, so nothing set
    // here reaches the deserializer.
    val httpRequest = GetSyncConfigurationOperationSerializer().serialize(ExecutionContext(), request)
    println("${httpRequest.method} ${httpRequest.url.path.encoded}")
    println("headers: ${httpRequest.headers}")
    println("body: ${httpRequest.body.readAll()?.decodeToString()}")

    // First line the status code, the rest the JSON body.
    val text = File(args[1]).readText()
    // The text before the first newline must be an integer after trimming, or toInt throws
    // NumberFormatException, which the catch below does not handle.
    val code = text.substringBefore('\n').trim().toInt()
    // The explicit default stops a file without a newline from reusing the status line as the
    // body.
    val bodyBytes = text.substringAfter('\n', "").trim().encodeToByteArray()
    val call = HttpCall(HttpResponse(HttpStatusCode(code), Headers(), HttpBody.fromBytes(bodyBytes)))
    try {
        // Only CodeStarConnectionsException and its subclasses are caught; any other failure ends
        // the program.
        val response = GetSyncConfigurationOperationDeserializer().deserialize(ExecutionContext(), call, bodyBytes)
        println(response)
    } catch (ex: CodeStarConnectionsException) {
        // simpleName prints the concrete subclass that was thrown rather than the base class.
        println("${ex::class.simpleName}: ${ex.message}")
        println("error code: ${ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]}")
    }
}
