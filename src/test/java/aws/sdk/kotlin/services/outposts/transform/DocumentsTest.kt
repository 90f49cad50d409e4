/*
 * Checks the document-level readers and writers directly on JSON bytes, with no HTTP involved.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.CatalogItemStatus
import aws.sdk.kotlin.services.outposts.model.Ec2Capacity
import aws.sdk.kotlin.services.outposts.model.PowerConnector
import aws.sdk.kotlin.services.outposts.model.PowerPhase
import aws.sdk.kotlin.services.outposts.model.RackPhysicalProperties
import aws.sdk.kotlin.services.outposts.model.SupportedStorageEnum
import aws.sdk.kotlin.services.outposts.model.UplinkCount
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DocumentsTest {
    @Test
    fun rackPropertiesReadBackWhatWasWritten() {
        // Only three of the nine properties are set, so the round trip also shows that unset ones
        // come back null rather than empty.
        val properties = RackPhysicalProperties.Builder().apply {
            powerPhase = PowerPhase.fromValue("THREE_PHASE")
            powerConnector = PowerConnector.fromValue("IEC309")
            uplinkCount = UplinkCount.fromValue("UPLINK_COUNT_2")
        }.build()
        val serializer = JsonSerializer()
        serializeRackPhysicalPropertiesDocument(serializer, properties)
        // Data-class equality covers all nine fields, so a property written under one key but read
        // under another would fail here.
        assertEquals(properties, deserializeRackPhysicalPropertiesDocument(JsonDeserializer(serializer.toByteArray())))
    }

    @Test
    fun catalogItemDropsNullElementsAndSkipsUnknownKeys() {
        // Extra, an unknown key with nested arrays and objects, comes first, which checks that
        // skipping consumes the whole value before CatalogItemId is read.
        val json = """{"Extra":{"a":[1,{"b":[2]}]},"CatalogItemId":"OR-1","EC2Capacities":[{"Family":"m5","MaxSize":"xlarge","Quantity":"4"},null],
            "ItemStatus":"AVAILABLE","PowerKva":1.5,"SupportedStorage":["EBS",null,"S3"],"SupportedUplinkGbps":[1,null,10],"WeightLbs":800}"""
        val item = deserializeCatalogItemDocument(JsonDeserializer(json.encodeToByteArray()))
        assertEquals("OR-1", item.catalogItemId)
        assertEquals(listOf(Ec2Capacity("m5", "xlarge", "4")), item.ec2Capacities)
        assertEquals(CatalogItemStatus.fromValue("AVAILABLE"), item.itemStatus)
        assertEquals(1.5f, item.powerKva)
        assertEquals(listOf("EBS", "S3").map { SupportedStorageEnum.fromValue(it) }, item.supportedStorage)
        // Null list elements are dropped, not kept: [1,null,10] becomes [1,10], and the same holds
        // for EC2Capacities and SupportedStorage.
        assertEquals(listOf(1, 10), item.supportedUplinkGbps)
        assertEquals(800, item.weightLbs)
    }
}
