// Small replacement of the runtime's HTTP status type, written for this project.
package aws.smithy.kotlin.runtime.http

class HttpStatusCode(val value: Int)

/** True for the 2xx statuses. */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
