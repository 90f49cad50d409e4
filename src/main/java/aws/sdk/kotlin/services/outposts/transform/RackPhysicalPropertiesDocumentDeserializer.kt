/*
 * Reads one JSON object into a RackPhysicalProperties value. The function declares a string-typed
 * field descriptor for each of nine JSON keys and registers them in an object descriptor.
 * deserializeStruct then walks the object, and a when-dispatch matches each field index to the
 * builder property it fills. The builder is built only after the object is fully consumed.
 * serializeRackPhysicalPropertiesDocument writes the same nine key names, so its output can be
 * read back here.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.FiberOpticCableType
import aws.sdk.kotlin.services.outposts.model.MaximumSupportedWeightLbs
import aws.sdk.kotlin.services.outposts.model.OpticalStandard
import aws.sdk.kotlin.services.outposts.model.PowerConnector
import aws.sdk.kotlin.services.outposts.model.PowerDrawKva
import aws.sdk.kotlin.services.outposts.model.PowerFeedDrop
import aws.sdk.kotlin.services.outposts.model.PowerPhase
import aws.sdk.kotlin.services.outposts.model.RackPhysicalProperties
import aws.sdk.kotlin.services.outposts.model.UplinkCount
import aws.sdk.kotlin.services.outposts.model.UplinkGbps
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRackPhysicalPropertiesDocument(deserializer: Deserializer): RackPhysicalProperties {
    // Values are assigned only as their keys appear, so a key missing from the input leaves that
    // builder property untouched.
    val builder = RackPhysicalProperties.Builder()
    // Each key is read as SerialKind.String because the wire value is a plain string, which
    // fromValue later wraps in its model type; the JsonSerialName must match the wire key exactly.
    val FIBEROPTICCABLETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FiberOpticCableType"))
    val MAXIMUMSUPPORTEDWEIGHTLBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaximumSupportedWeightLbs"))
    val OPTICALSTANDARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpticalStandard"))
    val POWERCONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerConnector"))
    val POWERDRAWKVA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerDrawKva"))
    val POWERFEEDDROP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerFeedDrop"))
    val POWERPHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerPhase"))
    val UPLINKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UplinkCount"))
    val UPLINKGBPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UplinkGbps"))
    // Registration here gives each descriptor the index compared in the when below, so adding a
    // field needs a descriptor, a field() call and a matching branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIBEROPTICCABLETYPE_DESCRIPTOR)
        field(MAXIMUMSUPPORTEDWEIGHTLBS_DESCRIPTOR)
        field(OPTICALSTANDARD_DESCRIPTOR)
        field(POWERCONNECTOR_DESCRIPTOR)
        field(POWERDRAWKVA_DESCRIPTOR)
        field(POWERFEEDDROP_DESCRIPTOR)
        field(POWERPHASE_DESCRIPTOR)
        field(UPLINKCOUNT_DESCRIPTOR)
        field(UPLINKGBPS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a key appears twice, its branch runs twice and the later value overwrites the
            // earlier one in the builder.
            when (findNextFieldIndex()) {
                // Each branch first consumes the string value, then converts it with the model
                // type's fromValue before storing it.
                FIBEROPTICCABLETYPE_DESCRIPTOR.index -> builder.fiberOpticCableType = FiberOpticCableType.fromValue(deserializeString())
                MAXIMUMSUPPORTEDWEIGHTLBS_DESCRIPTOR.index -> builder.maximumSupportedWeightLbs = MaximumSupportedWeightLbs.fromValue(deserializeString())
                OPTICALSTANDARD_DESCRIPTOR.index -> builder.opticalStandard = OpticalStandard.fromValue(deserializeString())
                POWERCONNECTOR_DESCRIPTOR.index -> builder.powerConnector = PowerConnector.fromValue(deserializeString())
                POWERDRAWKVA_DESCRIPTOR.index -> builder.powerDrawKva = PowerDrawKva.fromValue(deserializeString())
                POWERFEEDDROP_DESCRIPTOR.index -> builder.powerFeedDrop = PowerFeedDrop.fromValue(deserializeString())
                POWERPHASE_DESCRIPTOR.index -> builder.powerPhase = PowerPhase.fromValue(deserializeString())
                UPLINKCOUNT_DESCRIPTOR.index -> builder.uplinkCount = UplinkCount.fromValue(deserializeString())
                UPLINKGBPS_DESCRIPTOR.index -> builder.uplinkGbps = UplinkGbps.fromValue(deserializeString())
                // A null index means the object has no more fields, and the labeled break leaves
                // the while rather than just the when; any other unmatched index is an unknown key
                // whose value is skipped, keeping the reader aligned with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after deserializeStruct returns, so every field present in the input has already
    // been applied.
    return builder.build()
}
