/*
 * Turns the GetOutpostInstanceTypes HTTP response into a response object or a thrown exception. A
 * non-success status goes to throwGetOutpostInstanceTypesError, which always throws and maps four
 * known error codes to typed exceptions. A success body is parsed by
 * deserializeGetOutpostInstanceTypesOperationBody into the builder that deserialize creates and
 * then builds. Each list element is read by deserializeInstanceTypeItemDocument on the same
 * deserializer, so the nested objects are consumed in place inside the outer object.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.outposts.model.GetOutpostInstanceTypesResponse
import aws.sdk.kotlin.services.outposts.model.InstanceTypeItem
import aws.sdk.kotlin.services.outposts.model.OutpostsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetOutpostInstanceTypesOperationDeserializer : HttpDeserialize<GetOutpostInstanceTypesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOutpostInstanceTypesResponse {
        if (!response.status.isSuccess()) {
            throwGetOutpostInstanceTypesError(context, response)
        }

        val builder = GetOutpostInstanceTypesResponse.Builder()
        // If readAll yields null, both instanceTypes and outpostId stay unset.
        response.body.readAll()?.let { deserializeGetOutpostInstanceTypesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetOutpostInstanceTypesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here and re-attached through withPayload, so each error deserializer
    // below can read it again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // A body that cannot be parsed as a restJson1 error becomes a generic OutpostsException. It
    // keeps the parse failure as its cause and has no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val baseException = OutpostsException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }
    // Codes other than the four listed fall back to an OutpostsException that carries only the
    // parsed message.
    val baseException = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> OutpostsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, before the throw.
    baseException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeGetOutpostInstanceTypesOperationBody(builder: GetOutpostInstanceTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The two descriptors map the JSON keys InstanceTypes and OutpostId. Any other key is skipped
    // by the loop below.
    val INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceTypes"))
    val OUTPOSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCETYPES_DESCRIPTOR)
        field(OUTPOSTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For [{"InstanceType":"a"},null,{"InstanceType":"b"}] the element loop runs three
                // times and the list holds a and b. An empty array gives an empty list rather than
                // leaving the field null.
                INSTANCETYPES_DESCRIPTOR.index -> builder.instanceTypes = deserializeList(INSTANCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceTypeItem>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeInstanceTypeItemDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Each occurrence of the key overwrites the builder, so if OutpostId appears twice
                // the last value wins.
                OUTPOSTID_DESCRIPTOR.index -> builder.outpostId = deserializeString()
                // A null index means the closing brace was reached and all fields are consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Reads one element object from the current position of the shared deserializer. It always returns
 * a built item, with instanceType unset if the key is absent.
 */
private fun deserializeInstanceTypeItemDocument(deserializer: Deserializer): InstanceTypeItem {
    val builder = InstanceTypeItem.Builder()
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys other than InstanceType are skipped, so {"InstanceType":"a","X":1} yields an
            // item holding only a.
            when (findNextFieldIndex()) {
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
