// Small replacement of the runtime's error metadata helpers, written for this project.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The error code and message that a service error response carries. */
class AwsErrorDetails(val code: String?, val message: String?)

/** Attaches the response and its error details to this exception. */
fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails?) {
    this.httpResponse = response
    this.errorDetails = errorDetails
}

/** A copy of this response whose body is [payload], so that it can be read again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)
