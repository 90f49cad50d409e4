/*
 * Builds the GetCatalogItem request: a GET with no body, whose path holds two fixed segments and
 * the request's catalog item id.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.GetCatalogItemRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetCatalogItemOperationSerializer : HttpSerialize<GetCatalogItemRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetCatalogItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id goes through encodeLabel and is then joined after a leading slash, so an id
            // of abc that encoding leaves unchanged gives the path /catalog/item/abc.
            val segments = listOf("catalog", "item", input.catalogItemId.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
