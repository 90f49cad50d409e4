/*
 * Drives the operation deserializers with hand-built HTTP responses and checks both outcomes. A
 * success body becomes the response type. An error status becomes a thrown exception whose class
 * is picked from the X-Amzn-ErrorType header or the body's __type, and otherwise falls back to the
 * base OutpostsException.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.AccessDeniedException
import aws.sdk.kotlin.services.outposts.model.ConflictException
import aws.sdk.kotlin.services.outposts.model.InstanceTypeItem
import aws.sdk.kotlin.services.outposts.model.InternalServerException
import aws.sdk.kotlin.services.outposts.model.NotFoundException
import aws.sdk.kotlin.services.outposts.model.Order
import aws.sdk.kotlin.services.outposts.model.OutpostsException
import aws.sdk.kotlin.services.outposts.model.PowerPhase
import aws.sdk.kotlin.services.outposts.model.ResourceType
import aws.sdk.kotlin.services.outposts.model.ValidationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationDeserializersTest {
    /**
     * A null body becomes HttpBody.Empty, and the error-type header is added only when errorType
     * is given.
     */
    private fun response(status: Int, body: String?, errorType: String? = null) = HttpResponse(
        HttpStatusCode(status),
        Headers().apply { errorType?.let { put("X-Amzn-ErrorType", it) } },
        body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty,
    )

    /**
     * Each call gets a fresh ExecutionContext and blocks until the suspending deserialize
     * finishes.
     */
    private fun <T> HttpDeserialize<T>.call(response: HttpResponse) = runBlocking { deserialize(ExecutionContext(), response) }

    @Test
    fun getOrderReadsTheOrderOrThrowsTheError() {
        val getOrder = GetOrderOperationDeserializer()
        val ok = getOrder.call(response(200, """{"Order":{"OrderId":"o-1","OutpostId":"op-1","Status":"RECEIVED"}}"""))
        assertEquals(Order("o-1", "op-1", "RECEIVED"), ok.order)
        // A 200 with no body yields a response whose order is null instead of failing.
        assertNull(getOrder.call(response(200, null)).order)

        val notFound = assertThrows<NotFoundException> {
            getOrder.call(response(404, """{"Message":"no such order"}""", "NotFoundException"))
        }
        assertEquals("no such order", notFound.message)
        // A non-JSON error body with no type header raises the base class with this fixed message
        // and keeps the parse failure as its cause.
        val unparsed = assertThrows<OutpostsException> { getOrder.call(response(500, "<html>")) }
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
        assertInstanceOf(Exception::class.java, unparsed.cause)
        // An unrecognized type name still throws the exact base class, and its message here comes
        // from the lowercase message key.
        val unknown = assertThrows<OutpostsException> {
            getOrder.call(response(418, """{"message":"teapot"}""", "TeapotException"))
        }
        assertEquals(OutpostsException::class, unknown::class)
        assertEquals("teapot", unknown.message)
    }

    @Test
    fun updateSiteReadsTheNestedRackOrThrowsTheCodedError() {
        val updateSite = UpdateSiteOperationDeserializer()
        val site = updateSite.call(response(200,
            """{"Site":{"SiteId":"s-1","Name":"Lab","Notes":"Dock 4","RackPhysicalProperties":{"PowerPhase":"THREE_PHASE"}}}""")).site!!
        assertEquals(listOf("s-1", "Lab", "Dock 4"), listOf(site.siteId, site.name, site.notes))
        assertEquals(PowerPhase.fromValue("THREE_PHASE"), site.rackPhysicalProperties?.powerPhase)

        // There is no header here: the body's __type, ns#ConflictException, selects the type, and
        // ResourceId and ResourceType are filled as well.
        val conflict = assertThrows<ConflictException> {
            updateSite.call(response(409, """{"__type":"ns#ConflictException","Message":"busy","ResourceId":"s-1","ResourceType":"OUTPOST"}"""))
        }
        assertEquals(listOf("busy", "s-1"), listOf(conflict.message, conflict.resourceId))
        assertEquals(ResourceType.fromValue("OUTPOST"), conflict.resourceType)
        // Each status is paired with the simple name of its type for the header, so 403 sends
        // AccessDeniedException with the body {"Message":"m403"}. The check is on the exact class,
        // so a fallback to the base class fails it.
        val errors = mapOf(
            403 to AccessDeniedException::class, 404 to NotFoundException::class,
            500 to InternalServerException::class, 400 to ValidationException::class,
        )
        for ((status, type) in errors) {
            val error = assertThrows<OutpostsException> {
                updateSite.call(response(status, """{"Message":"m$status"}""", type.simpleName))
            }
            assertEquals(type, error::class)
            assertEquals("m$status", error.message)
        }
    }

    @Test
    fun getOutpostInstanceTypesDropsNullItemsOrThrowsAccessDenied() {
        val getTypes = GetOutpostInstanceTypesOperationDeserializer()
        // The null between the two items is dropped, which leaves two instance types.
        val ok = getTypes.call(response(200,
            """{"InstanceTypes":[{"InstanceType":"c5.large"},null,{"InstanceType":"m5.xlarge"}],"OutpostId":"op-1"}"""))
        assertEquals(listOf(InstanceTypeItem("c5.large"), InstanceTypeItem("m5.xlarge")), ok.instanceTypes)
        assertEquals("op-1", ok.outpostId)
        // An empty JSON object is enough, because the header alone decides the type.
        assertThrows<AccessDeniedException> { getTypes.call(response(403, "{}", "AccessDeniedException")) }
    }

    @Test
    fun errorDeserializersMakeTheErrorFromNoBody() {
        // Called directly with no body, an error deserializer returns, rather than throws, an
        // exception with every field null.
        val conflict = ConflictExceptionDeserializer().call(response(409, null))
        assertEquals(listOf(null, null, null), listOf(conflict.message, conflict.resourceId, conflict.resourceType))
        assertNull(ValidationExceptionDeserializer().call(response(400, null)).message)
    }
}
