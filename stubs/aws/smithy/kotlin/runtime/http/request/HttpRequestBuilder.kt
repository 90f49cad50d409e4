// Small replacement of the runtime's request builder, written for this project.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class UrlBuilder {
    var path: String = ""
}

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
