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

class UpdateSiteOperationSerializer : HttpSerialize<UpdateSiteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateSiteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            // The site id is label-encoded, so characters such as '/' cannot split the path into
            // extra segments.
            path = "/sites/${input.siteId.toString().encodeLabel()}"
        }
        val payload = serializeUpdateSiteOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type the caller already set.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }

}
