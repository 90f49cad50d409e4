/*
 * Builds the GetOrder request as a GET with no body, taking only the order id from the input and
 * placing it in the path.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.GetOrderRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetOrderOperationSerializer : HttpSerialize<GetOrderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetOrderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id passes through encodeLabel and is joined after a leading slash, so an id of
            // 42 that encoding leaves unchanged gives /orders/42.
            val segments = listOf("orders", input.orderId.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
