/*
 * Turns the HTTP response of an UpdateSite call into either an UpdateSiteResponse or a thrown
 * exception. On a success status, the whole body is read and its JSON object is scanned for a Site
 * member, which fills the response builder. On any other status, the error path reads the body,
 * parses out the error code and throws the matching modeled exception with its metadata attached.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.outposts.model.OutpostsException
import aws.sdk.kotlin.services.outposts.model.UpdateSiteResponse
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

class UpdateSiteOperationDeserializer : HttpDeserialize<UpdateSiteResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateSiteResponse {
        // throwUpdateSiteError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwUpdateSiteError(context, response)

        val builder = UpdateSiteResponse.Builder()

        val payload = response.body.readAll()
        // A null payload leaves the builder untouched, so build() yields a response with no site
        // filled in.
        if (payload != null) {
            deserializeUpdateSiteOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwUpdateSiteError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the code-specific deserializers below are
    // given this wrapped response, which carries those bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        val e = OutpostsException("Failed to parse response as 'restJson1' error", ex); e.setAseErrorMetadata(wrappedResponse, null); throw e
    }
    // Each known error code picks its own deserializer; any other code falls back to a generic
    // OutpostsException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> OutpostsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so the thrown exception exposes the
    // response and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}


internal fun deserializeUpdateSiteOperationBody(builder: UpdateSiteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val SITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Site"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SITE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object; members other than Site
            // are skipped, so extra fields in the payload do not fail parsing.
            when (findNextFieldIndex()) {
                SITE_DESCRIPTOR.index -> builder.site = deserializeSiteDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
