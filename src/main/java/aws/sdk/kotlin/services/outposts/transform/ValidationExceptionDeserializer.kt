/*
 * Turns an error response into a ValidationException. The HttpDeserialize implementation reads the
 * whole body, hands any bytes to the helper that fills the builder, and then builds the exception.
 * The helper walks the top-level JSON object, keeping only the Message field.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.ValidationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ValidationExceptionDeserializer : HttpDeserialize<ValidationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ValidationException {
        val builder = ValidationException.Builder()
        val payload = response.body.readAll()
        // With a null body no parsing happens, and the exception is built with message left unset.
        if (payload != null) {
            deserializeValidationExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    // Example: the body {"Message":"bad input","Code":7} sets message to "bad input" and skips the
    // Code value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped; the loop ends when no fields remain
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If Message appears more than once, the last one wins, because each match
                // overwrites builder.message.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
