/*
 * Fills an Order from the JSON object at the stream's current position. The three string
 * descriptors form the object descriptor, the loop assigns each known key to the builder, and
 * build runs after the closing brace.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.Order
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds an Order from one JSON object; keys not listed below are skipped.
 */
internal fun deserializeOrderDocument(deserializer: Deserializer): Order {
    val builder = Order.Builder()
    // Status is read as a plain string with no wrapper type, unlike the status of a catalog item.
    val ORDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrderId"))
    val OUTPOSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORDERID_DESCRIPTOR)
        field(OUTPOSTID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For example, {"OrderId":"o-1","OutpostId":"op-1","Status":"RECEIVED"} yields
                // Order("o-1", "op-1", "RECEIVED").
                ORDERID_DESCRIPTOR.index -> builder.orderId = deserializeString()
                OUTPOSTID_DESCRIPTOR.index -> builder.outpostId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // The loop stops at the close of the object, and a key given twice keeps its last
                // value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
