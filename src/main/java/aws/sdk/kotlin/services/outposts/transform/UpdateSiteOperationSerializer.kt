/*
 * Builds the HTTP request for UpdateSite as a PATCH to the site's path, with a JSON body made from
 * the request's optional text fields. serialize sets the method and URL, then takes the bytes from
 * serializeUpdateSiteOperationBody and marks them as JSON.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.UpdateSiteRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateSiteOperationSerializer : HttpSerialize<UpdateSiteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateSiteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            // The site id is label-encoded so that it stays a single segment of the /sites/ path.
            path = "/sites/${input.siteId.toString().encodeLabel()}"
        }
        val payload = serializeUpdateSiteOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already set on the builder and adds application/json
        // only when none is present.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }

}

internal fun serializeUpdateSiteOperationBody(context: ExecutionContext, input: UpdateSiteRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
    }
    // Only non-null fields are written. With just name set to "HQ", the body is {"Name":"HQ"};
    // with none set, it is an empty object.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.notes?.let { field(NOTES_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toByteArray()
}
