package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.ValidationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns an error response into a ValidationException, filling only the fields present in the JSON
 * body.
 */
internal class ValidationExceptionDeserializer : HttpDeserialize<ValidationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ValidationException {
        val builder = ValidationException.Builder()
        val payload = response.body.readAll()
        // An empty or absent body still produces an exception, just with no message set.
        if (payload != null) {
            deserializeValidationExceptionError(builder, payload)
        }
        return builder.build()
    }
}
