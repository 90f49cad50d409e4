// The example: it plays the part of the service's operation runtime, which hands the library
// its requests and responses. Run it with the README's command.
package aws.sdk.kotlin.services.outposts

import aws.sdk.kotlin.services.outposts.model.ConflictException
import aws.sdk.kotlin.services.outposts.model.UpdateSiteRequest
import aws.sdk.kotlin.services.outposts.transform.UpdateSiteOperationDeserializer
import aws.sdk.kotlin.services.outposts.transform.UpdateSiteOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Runs both directions of UpdateSite with no network: it builds the HTTP request from an input,
 * then feeds hand-made responses to the operation deserializer.
 */
suspend fun main() {
    val context = ExecutionContext()
    // siteId goes into the path, and only the fields that are set, name and notes, go into the
    // JSON body. This prints PATCH /sites/s-1, application/json and {"Name":"Lab","Notes":"Dock
    // 4"}.
    val request = UpdateSiteOperationSerializer().serialize(context, UpdateSiteRequest(siteId = "s-1", name = "Lab", notes = "Dock 4"))
    println("${request.method} ${request.url.path}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    println(request.body.readAll()?.decodeToString())

    val deserializer = UpdateSiteOperationDeserializer()
    val ok = """{"Site":{"SiteId":"s-1","Name":"Lab","Notes":"Dock 4","RackPhysicalProperties":{"PowerPhase":"THREE_PHASE","UplinkGbps":"UPLINK_10G"}}}"""
    println(deserializer.deserialize(context, response(200, ok)).site)
    // No error-type header is sent, so the body's __type picks ConflictException, and its
    // ResourceId and ResourceType are read along with Message.
    val conflict = """{"__type":"ns#ConflictException","Message":"busy","ResourceId":"s-1","ResourceType":"OUTPOST"}"""
    // deserialize throws the error rather than returning it, hence the catch.
    try {
        deserializer.deserialize(context, response(409, conflict))
    } catch (e: ConflictException) {
        println("ConflictException: ${e.message} (resource ${e.resourceId}, type ${e.resourceType?.value})")
    }
}

private fun response(status: Int, json: String) =
    HttpResponse(HttpStatusCode(status), Headers(), ByteArrayContent(json.encodeToByteArray()))
