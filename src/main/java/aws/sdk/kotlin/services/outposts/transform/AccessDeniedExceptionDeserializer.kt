/*
 * Reads an access-denied error response by reading the whole body into bytes and taking its
 * Message key as the exception's message. The built exception is returned rather than thrown, so
 * the caller decides whether to throw it.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.AccessDeniedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns an error response into a AccessDeniedException; with no body, its message stays unset.
 */
internal class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        response.body.readAll()?.also { builder.message = deserializeErrorMessage(it) }
        return builder.build()
    }
}
