// Small replacement of the runtime's HTTP body, written for this project: a body either holds
// bytes or is empty.
package aws.smithy.kotlin.runtime.http

abstract class HttpBody {
    /** The bytes of the body, or null when there is no body. */
    open val bytes: ByteArray? = null

    object Empty : HttpBody()
}

/** Reads the whole body; null when there is no body. */
suspend fun HttpBody.readAll(): ByteArray? = bytes
