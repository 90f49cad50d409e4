/*
 * Maps a site JSON object into Site. Five descriptors, four strings and one struct, define the
 * keys that the loop recognizes; each match writes one builder field, and build runs once the
 * object ends.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.Site
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds a Site from one JSON object; keys not listed below are skipped. The rack properties
 * are read from the same stream.
 */
internal fun deserializeSiteDocument(deserializer: Deserializer): Site {
    val builder = Site.Builder()
    val SITEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SiteId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    // It is marked Struct because its value is a nested object, not a string.
    val RACKPHYSICALPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RackPhysicalProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SITEID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NOTES_DESCRIPTOR)
        field(RACKPHYSICALPROPERTIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SITEID_DESCRIPTOR.index -> builder.siteId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NOTES_DESCRIPTOR.index -> builder.notes = deserializeString()
                // The nested object is handed to deserializeRackPhysicalPropertiesDocument with
                // the outer deserializer. For example, the test body with SiteId, Name, Notes and
                // a RackPhysicalProperties holding only PowerPhase yields a rack with only
                // powerPhase set.
                RACKPHYSICALPROPERTIES_DESCRIPTOR.index -> builder.rackPhysicalProperties = deserializeRackPhysicalPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys that never appear leave their fields null, so a body of {} yields a Site whose fields
    // are all null.
    return builder.build()
}
