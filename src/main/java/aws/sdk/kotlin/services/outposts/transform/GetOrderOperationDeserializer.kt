/*
 * Turns the GetOrder HTTP response into a GetOrderResponse or a thrown exception. Any non-success
 * status goes to throwGetOrderError, which is declared to return Nothing and throws on every path.
 * Only a success response reaches deserializeGetOrderOperationBody, which fills the builder that
 * deserialize then builds.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.outposts.model.GetOrderResponse
import aws.sdk.kotlin.services.outposts.model.OutpostsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetOrderOperationDeserializer : HttpDeserialize<GetOrderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOrderResponse {
        if (!response.status.isSuccess()) {
            throwGetOrderError(context, response)
        }

        val builder = GetOrderResponse.Builder()
        // When readAll yields null, the body step is skipped and the built response has no order
        // set.
        response.body.readAll()?.let { deserializeGetOrderOperationBody(builder, it) }
        return builder.build()
    }
}

private suspend fun throwGetOrderError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, the thrown OutpostsException keeps the parse failure as
    // its cause, and its metadata has null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val baseException = OutpostsException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }
    // Three codes get a typed exception. Any other code falls back to a plain OutpostsException
    // that holds only the parsed message.
    val baseException = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> OutpostsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception the match produced, just before it is thrown.
    baseException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw baseException
}

private fun deserializeGetOrderOperationBody(builder: GetOrderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. The object has one field, read from the JSON key
    // Order.
    val ORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Order"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Other
            // keys are skipped, so {"Order":{...},"Extra":1} sets only the order.
            when (findNextFieldIndex()) {
                ORDER_DESCRIPTOR.index -> builder.order = deserializeOrderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
