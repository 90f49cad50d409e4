/*
 * Checks what the request serializers produce, namely method, encoded path and JSON body, and also
 * tests the body writer for rack properties on its own.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.CancelOrderRequest
import aws.sdk.kotlin.services.outposts.model.GetCatalogItemRequest
import aws.sdk.kotlin.services.outposts.model.GetOrderRequest
import aws.sdk.kotlin.services.outposts.model.PowerPhase
import aws.sdk.kotlin.services.outposts.model.UpdateSiteRackPhysicalPropertiesRequest
import aws.sdk.kotlin.services.outposts.model.UpdateSiteRequest
import aws.sdk.kotlin.services.outposts.model.UplinkGbps
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RequestSerializersTest {
    /**
     * Blocks on serialize with a fresh ExecutionContext and returns the built request.
     */
    private fun <T> HttpSerialize<T>.call(input: T) = runBlocking { serialize(ExecutionContext(), input) }

    @Test
    fun cancelOrderPostsToTheEncodedOrderPathWithNoBody() {
        // The ID is percent-encoded as one path segment: ord/1 x becomes ord%2F1%20x, so its slash
        // cannot split the path. Cancelling sends no body.
        val request = CancelOrderOperationSerializer().call(CancelOrderRequest("ord/1 x"))
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/orders/ord%2F1%20x/cancel", request.url.path)
        assertEquals(HttpBody.Empty, request.body)
    }

    @Test
    fun getsPutTheIdInThePath() {
        val item = GetCatalogItemOperationSerializer().call(GetCatalogItemRequest("OR-1"))
        // Both GETs place the ID straight into the path, and plain IDs such as OR-1 pass through
        // unchanged.
        assertEquals(HttpMethod.GET to "/catalog/item/OR-1", item.method to item.url.path)
        val order = GetOrderOperationSerializer().call(GetOrderRequest("o-1"))
        assertEquals(HttpMethod.GET to "/orders/o-1", order.method to order.url.path)
    }

    @Test
    fun updateSitePatchesWithTheSetFieldsAsJson() {
        // siteId fills the path and is left out of the body. Null fields are omitted, so the body
        // holds just Name and Notes, and an input with only siteId gives {}.
        val request = UpdateSiteOperationSerializer().call(UpdateSiteRequest("s-1", name = "Lab", notes = "Dock 4"))
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/sites/s-1", request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"Name":"Lab","Notes":"Dock 4"}""", runBlocking { request.body.readAll() }?.decodeToString())
        val empty = UpdateSiteOperationSerializer().call(UpdateSiteRequest("s-1"))
        assertEquals("{}", runBlocking { empty.body.readAll() }?.decodeToString())
    }

    @Test
    fun rackPropertiesBodyWritesOnlyTheSetProperties() {
        // The body writer is called directly and returns bytes. Only the two set properties
        // appear, in the order shown, and with only siteId set the body is {}.
        val input = UpdateSiteRackPhysicalPropertiesRequest(powerPhase = PowerPhase.fromValue("SINGLE_PHASE"), uplinkGbps = UplinkGbps.fromValue("UPLINK_10G"))
        val body = serializeUpdateSiteRackPhysicalPropertiesOperationBody(ExecutionContext(), input)
        assertEquals("""{"PowerPhase":"SINGLE_PHASE","UplinkGbps":"UPLINK_10G"}""", body.decodeToString())
        val empty = serializeUpdateSiteRackPhysicalPropertiesOperationBody(ExecutionContext(), UpdateSiteRackPhysicalPropertiesRequest("s-1"))
        assertEquals("{}", empty.decodeToString())
    }
}
