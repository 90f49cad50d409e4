/*
 * Builds an internal-server error from a response: the body bytes go to deserializeErrorMessage,
 * whose Message value becomes the message. The exception is handed back to the caller, not thrown
 * here.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.InternalServerException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns an error response into a InternalServerException; with no body, its message stays unset.
 */
internal class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServerException {
        val builder = InternalServerException.Builder()
        response.body.readAll()?.also { builder.message = deserializeErrorMessage(it) }
        return builder.build()
    }
}
