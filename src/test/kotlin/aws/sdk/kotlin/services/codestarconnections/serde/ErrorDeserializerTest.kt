/*
 * Checks how each operation deserializer turns a 400 response into an exception. Bodies and
 * headers go through the shared read helper, which puts the same bytes in the HttpCall and in the
 * payload. The error code comes from the X-Amzn-ErrorType header, or else from the body's __type
 * or code, and the message comes from message or Message. Each listed code must map to its own
 * exception class. Any other code must map to the base CodeStarConnectionsException with the code
 * still recorded. A body that is not JSON must give the base exception with the parse failure as
 * its cause.
 */
package aws.sdk.kotlin.services.codestarconnections.serde

import aws.sdk.kotlin.services.codestarconnections.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorDeserializerTest {
    /**
     * Shared by the four sync-status and sync-configuration operations, which list the same five
     * codes.
     */
    private val syncCodes = listOf("InvalidInputException", "ThrottlingException", "AccessDeniedException", "InternalServerException", "ResourceNotFoundException")

    // Each operation's error path, with the error codes that it lists.
    private val errorPaths: Map<HttpDeserializer.NonStreaming<*>, List<String>> = mapOf(
        CreateConnectionOperationDeserializer() to listOf("ResourceNotFoundException", "ResourceUnavailableException", "LimitExceededException"),
        GetConnectionOperationDeserializer() to listOf("ResourceNotFoundException", "ResourceUnavailableException"),
        GetHostOperationDeserializer() to listOf("ResourceNotFoundException", "ResourceUnavailableException"),
        GetRepositorySyncStatusOperationDeserializer() to syncCodes,
        GetResourceSyncStatusOperationDeserializer() to syncCodes,
        GetSyncBlockerSummaryOperationDeserializer() to syncCodes,
        GetSyncConfigurationOperationDeserializer() to syncCodes,
        UntagResourceOperationDeserializer() to listOf("ResourceNotFoundException"),
    )

    /**
     * Status 400 makes read take the error path. assertThrows fails unless a
     * CodeStarConnectionsException or one of its subclasses is thrown, and it returns that
     * exception typed so callers can inspect its metadata.
     */
    private fun HttpDeserializer.NonStreaming<*>.error(body: String?, headers: Map<String, String> = emptyMap()) =
        assertThrows<CodeStarConnectionsException> { read(400, body, headers) }

    @Test
    fun listedErrorCodesGiveTheirExceptionWithMessageAndCode() {
        for ((deserializer, codes) in errorPaths) {
            for (code in codes) {
                // The request id arrives only in the X-Amzn-RequestId header, so a missing
                // RequestId attribute means the header was not read.
                val ex = deserializer.error("""{"__type":"$code","Message":"failed: $code"}""", mapOf("X-Amzn-RequestId" to "req-1"))
                // Labels each failure with the deserializer and the code, since one loop covers
                // every pair.
                val where = "${deserializer::class.simpleName} $code"
                // Compares simple names, so each code must map to a class named exactly like it,
                // e.g. "LimitExceededException" to LimitExceededException.
                assertEquals(code, ex::class.simpleName, where)
                assertEquals("failed: $code", ex.message, where)
                val attributes = ex.sdkErrorMetadata.attributes
                assertEquals(code, attributes[ServiceErrorMetadata.ErrorCode], where)
                assertEquals("req-1", attributes[ServiceErrorMetadata.RequestId], where)
                // Only InternalServerException counts as the service's fault; every other listed
                // code is expected as a client error.
                val errorType = if (code == "InternalServerException") ServiceException.ErrorType.Server else ServiceException.ErrorType.Client
                assertEquals(errorType, attributes[ServiceErrorMetadata.ErrorType], where)
            }
        }
    }

    @Test
    fun exceptionDeserializersReadMessageAndMarkClientErrors() {
        val deserializers = listOf(
            ConflictExceptionDeserializer(), ConcurrentModificationExceptionDeserializer(), ConditionalCheckFailedExceptionDeserializer(),
            ResourceAlreadyExistsExceptionDeserializer(), SyncBlockerDoesNotExistExceptionDeserializer(), UnsupportedOperationExceptionDeserializer(),
            UnsupportedProviderTypeExceptionDeserializer(), AccessDeniedExceptionDeserializer(),
        )
        for (deserializer in deserializers) {
            // These deserializers return the exception rather than throw it. The unknown "Other"
            // member must be passed over for Message to be read.
            val ex = deserializer.read(400, """{"Other":1,"Message":"it failed"}""")
            // Ties each deserializer to its exception by name: ConflictExceptionDeserializer must
            // produce a ConflictException.
            assertEquals(deserializer::class.simpleName, ex::class.simpleName + "Deserializer")
            assertEquals("it failed", ex.message, ex::class.simpleName)
            assertEquals(ServiceException.ErrorType.Client, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType], ex::class.simpleName)
        }
    }

    @Test
    fun unlistedCodeGivesBaseExceptionWithMessage() {
        for (deserializer in errorPaths.keys) {
            // ConflictException is in none of the listed code lists, so it falls to the base
            // exception. The lower-case message key is read as well.
            val ex = deserializer.error("""{"__type":"ConflictException","message":"busy"}""")
            assertEquals(CodeStarConnectionsException::class, ex::class)
            assertEquals("busy", ex.message)
            assertEquals("ConflictException", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
    }

    @Test
    fun unparseableErrorBodyKeepsTheParseFailureAsCause() {
        for (deserializer in errorPaths.keys) {
            // Not JSON, so reading the error body throws; the deserializer must wrap that failure
            // in the base exception rather than let it escape.
            val ex = deserializer.error("<html>Bad Gateway</html>")
            assertEquals(CodeStarConnectionsException::class, ex::class)
            assertEquals("Failed to parse response as 'awsJson1_0' error", ex.message)
            assertNotNull(ex.cause)
        }
    }

    @Test
    fun namespacedTypeAndErrorTypeHeaderAreUnderstood() {
        val deserializer = GetSyncConfigurationOperationDeserializer()
        val namespaced = deserializer.error("""{"__type":"com.example.service#ThrottlingException:http://internal/","Message":"slow down"}""")
        assertEquals(ThrottlingException::class, namespaced::class)
        // The body has no __type, so the code comes from the header, which is cut at ':' to
        // "ResourceNotFoundException". When both are present, the header is used before any body
        // code.
        val fromHeader = deserializer.error("""{"Message":"no such stack"}""", mapOf("X-Amzn-ErrorType" to "ResourceNotFoundException:http://internal/"))
        assertEquals(ResourceNotFoundException::class, fromHeader::class)
        assertEquals("no such stack", fromHeader.message)
    }
}
