// Stand-in for the runtime's request builder, written for this library's callers; not the real runtime.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/** The path of a URL. */
public class PathBuilder {
    /** The path as it goes on the wire. */
    public var encoded: String = ""
}

/** The parts of a URL that the serializers set. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

/** An HTTP request being built. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

/** Changes the request's URL. */
public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
