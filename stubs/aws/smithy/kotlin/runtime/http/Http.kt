// Stand-in for the runtime's HTTP types, written for this library's callers; not the real runtime.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/** HTTP request methods. */
public enum class HttpMethod { GET, POST }

/** An HTTP status code. */
public data class HttpStatusCode(public val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** HTTP headers, one value a name, names compared without case. */
public class Headers {
    /**
     * Holds one value per name, so setting a name again replaces the old value; the runtime's
     * headers can hold several values per name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only when it is not set yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    override fun toString(): String = values.toString()
}

/** The body of a request or response. */
public sealed class HttpBody {
    /** The whole body, or null when there is none. */
    public abstract fun readAll(): ByteArray?

    /** No body. */
    public object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    /** A body held in memory. */
    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        /** A body of these bytes, or [Empty] when there are none. */
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** An HTTP response. */
public data class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers = Headers(),
    public val body: HttpBody = HttpBody.Empty,
)

/** One exchange with the service: the response the caller hands in. */
public data class HttpCall(public val response: HttpResponse)
