/*
 * Reads one Ec2Capacity object from a JSON stream that the caller has positioned. Three string
 * descriptors make up the object descriptor, the struct loop fills the builder key by key, and the
 * result is built once the object closes.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.Ec2Capacity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds an Ec2Capacity from one JSON object; keys not listed below are skipped.
 */
internal fun deserializeEc2CapacityDocument(deserializer: Deserializer): Ec2Capacity {
    val builder = Ec2Capacity.Builder()
    val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Family"))
    val MAXSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxSize"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAMILY_DESCRIPTOR)
        field(MAXSIZE_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    // Keys may come in any order. A repeated key overwrites the earlier value, and an absent key
    // leaves its field null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()
                MAXSIZE_DESCRIPTOR.index -> builder.maxSize = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeString()
                // findNextFieldIndex answers null at the end of the object. For an unknown key,
                // skipValue consumes the whole value, nested or not, so the next key read lines
                // up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
