/*
 * Writes a RackPhysicalProperties value as a JSON object whose keys are the nine names its
 * descriptors declare. The descriptors are built locally and grouped into an object descriptor.
 * Inside serializeStruct, each property that is set is written under its key as a string.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.RackPhysicalProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRackPhysicalPropertiesDocument(serializer: Serializer, input: RackPhysicalProperties) {
    // These key names mirror the ones in deserializeRackPhysicalPropertiesDocument, so changing
    // one side alone would stop round trips from matching.
    val FIBEROPTICCABLETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FiberOpticCableType"))
    val MAXIMUMSUPPORTEDWEIGHTLBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaximumSupportedWeightLbs"))
    val OPTICALSTANDARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpticalStandard"))
    val POWERCONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerConnector"))
    val POWERDRAWKVA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerDrawKva"))
    val POWERFEEDDROP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerFeedDrop"))
    val POWERPHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerPhase"))
    val UPLINKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UplinkCount"))
    val UPLINKGBPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UplinkGbps"))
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

    // Keys are emitted in the order of the statements below, not the registration order above, so
    // PowerDrawKva comes first in the output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ?.let skips null properties entirely, so no key is written for them; it.value is the
        // string form of the model type. For example, an input with only powerPhase set yields an
        // object with the single key PowerPhase.
        input.powerDrawKva?.let { field(POWERDRAWKVA_DESCRIPTOR, it.value) }
        input.powerPhase?.let { field(POWERPHASE_DESCRIPTOR, it.value) }
        input.powerConnector?.let { field(POWERCONNECTOR_DESCRIPTOR, it.value) }
        input.powerFeedDrop?.let { field(POWERFEEDDROP_DESCRIPTOR, it.value) }
        input.uplinkGbps?.let { field(UPLINKGBPS_DESCRIPTOR, it.value) }
        input.uplinkCount?.let { field(UPLINKCOUNT_DESCRIPTOR, it.value) }
        input.fiberOpticCableType?.let { field(FIBEROPTICCABLETYPE_DESCRIPTOR, it.value) }
        input.opticalStandard?.let { field(OPTICALSTANDARD_DESCRIPTOR, it.value) }
        input.maximumSupportedWeightLbs?.let { field(MAXIMUMSUPPORTEDWEIGHTLBS_DESCRIPTOR, it.value) }
    }
}
