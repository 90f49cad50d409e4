/*
 * Reads one CatalogItem from a JSON object. Field descriptors name the seven expected keys, and
 * the struct loop sends each key it finds to the matching builder setter. List fields are read one
 * element at a time. The nested EC2 capacity entries are read by deserializeEc2CapacityDocument on
 * the same deserializer, so both readers advance one shared position in the input.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.CatalogItem
import aws.sdk.kotlin.services.outposts.model.CatalogItemStatus
import aws.sdk.kotlin.services.outposts.model.Ec2Capacity
import aws.sdk.kotlin.services.outposts.model.SupportedStorageEnum
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be at the start of the object. A key that is absent from the input
 * leaves its builder property unset.
 */
internal fun deserializeCatalogItemDocument(deserializer: Deserializer): CatalogItem {
    val builder = CatalogItem.Builder()
    val CATALOGITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogItemId"))
    val EC2CAPACITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EC2Capacities"))
    val ITEMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ItemStatus"))
    val POWERKVA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("PowerKva"))
    val SUPPORTEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedStorage"))
    val SUPPORTEDUPLINKGBPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedUplinkGbps"))
    val WEIGHTLBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("WeightLbs"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex returns
    // for its key, and the when branches below match on that index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGITEMID_DESCRIPTOR)
        field(EC2CAPACITIES_DESCRIPTOR)
        field(ITEMSTATUS_DESCRIPTOR)
        field(POWERKVA_DESCRIPTOR)
        field(SUPPORTEDSTORAGE_DESCRIPTOR)
        field(SUPPORTEDUPLINKGBPS_DESCRIPTOR)
        field(WEIGHTLBS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. Keys not described above go to skipValue, so unknown fields are ignored.
            when (findNextFieldIndex()) {
                CATALOGITEMID_DESCRIPTOR.index -> builder.catalogItemId = deserializeString()
                EC2CAPACITIES_DESCRIPTOR.index -> builder.ec2Capacities = deserializeList(EC2CAPACITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Ec2Capacity>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull to move past it and
                        // is then dropped, so an input of [cap, null] yields a one-item list.
                        val el0 = if (nextHasValue()) {
                            deserializeEc2CapacityDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                ITEMSTATUS_DESCRIPTOR.index -> builder.itemStatus = deserializeString().let { CatalogItemStatus.fromValue(it) }
                // PowerKva is read as a Float and WeightLbs, below, as an Int, matching the
                // SerialKind of their descriptors.
                POWERKVA_DESCRIPTOR.index -> builder.powerKva = deserializeFloat()
                // Uses the same null-skipping pattern as the capacity list, with each string
                // mapped through SupportedStorageEnum.fromValue.
                SUPPORTEDSTORAGE_DESCRIPTOR.index -> builder.supportedStorage = deserializeList(SUPPORTEDSTORAGE_DESCRIPTOR) {
                    val col1 = mutableListOf<SupportedStorageEnum>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeString().let { SupportedStorageEnum.fromValue(it) }
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el1 != null) {
                            col1.add(el1)
                        }
                    }
                    col1
                }
                // Null entries are dropped here too, so [1, null, 10] becomes [1, 10].
                SUPPORTEDUPLINKGBPS_DESCRIPTOR.index -> builder.supportedUplinkGbps = deserializeList(SUPPORTEDUPLINKGBPS_DESCRIPTOR) {
                    val col2 = mutableListOf<Int>()
                    while (hasNextElement()) {
                        val el2 = if (nextHasValue()) {
                            deserializeInt()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el2 != null) {
                            col2.add(el2)
                        }
                    }
                    col2
                }
                WEIGHTLBS_DESCRIPTOR.index -> builder.weightLbs = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // build() runs only after the struct loop has consumed every key of the object.
    return builder.build()
}
