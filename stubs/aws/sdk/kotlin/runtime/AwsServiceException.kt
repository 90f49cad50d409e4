// Small replacement of the runtime's base of service errors, written for this project: it holds
// the error details and the response that setAseErrorMetadata attaches.
package aws.sdk.kotlin.runtime

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class AwsServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorDetails: AwsErrorDetails? = null
        internal set
    var httpResponse: HttpResponse? = null
        internal set
}
