/*
 * Turns an HTTP error response into a ConflictException. deserialize reads the whole body and
 * passes the bytes to a private JSON reader, which fills the builder's message, resource id and
 * resource type. The exception is built whether or not parsing ran, so it may come back with those
 * fields unset.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.ConflictException
import aws.sdk.kotlin.services.outposts.model.ResourceType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ConflictExceptionDeserializer : HttpDeserialize<ConflictException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ConflictException {
        val builder = ConflictException.Builder()

        // When readAll yields null, ?.also skips parsing and the builder is still built without
        // any fields filled.
        response.body.readAll()?.also { deserializeConflictExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * The payload is read as a JSON object. Keys other than Message, ResourceId and ResourceType are
 * skipped.
 */
private fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { ResourceType.fromValue(it) }
                // A null index means the object's keys are used up, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
