/*
 * Builds the HTTP request that cancels an order. serialize sets the method to POST and joins fixed
 * path segments around the label-encoded order id to form the URL path. It sets no body or
 * headers.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.CancelOrderRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class CancelOrderOperationSerializer : HttpSerialize<CancelOrderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelOrderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val segments = mutableListOf<String>()
            segments.add("orders")
            segments.add(input.orderId.toString().encodeLabel())
            segments.add("cancel")
            // The prefix supplies the leading slash, so an orderId of abc gives the path
            // /orders/abc/cancel.
            path = segments.joinToString("/", prefix = "/")
        }
        return builder
    }
}
