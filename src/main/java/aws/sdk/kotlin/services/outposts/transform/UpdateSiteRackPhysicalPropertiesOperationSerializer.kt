/*
 * Builds the JSON request body for updating a site rack's physical properties. Each request
 * property maps to one top-level JSON key through a field descriptor, and the descriptors are
 * registered on an object descriptor. The struct is then written with only the non-null
 * properties, and the bytes are taken from the serializer once the struct block closes.
 */
package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.UpdateSiteRackPhysicalPropertiesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateSiteRackPhysicalPropertiesOperationBody(context: ExecutionContext, input: UpdateSiteRackPhysicalPropertiesRequest): ByteArray {
    val serializer = JsonSerializer()
    // All nine descriptors use SerialKind.String, including those for weight, counts and speeds,
    // and each property is written through its value member rather than as the property object
    // itself.
    val FIBEROPTICCABLETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FiberOpticCableType"))
    val MAXIMUMSUPPORTEDWEIGHTLBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaximumSupportedWeightLbs"))
    val OPTICALSTANDARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpticalStandard"))
    val POWERCONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerConnector"))
    val POWERDRAWKVA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerDrawKva"))
    val POWERFEEDDROP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerFeedDrop"))
    val POWERPHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PowerPhase"))
    val UPLINKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UplinkCount"))
    val UPLINKGBPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UplinkGbps"))
    // Adding a property takes three coordinated edits: a descriptor above, its registration here,
    // and a null-checked write in the struct block below.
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
    // Only fields that are set on the request are written
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: a request with only powerPhase and uplinkCount set yields an object holding
        // just the PowerPhase and UplinkCount keys, and a request with nothing set yields an empty
        // object.
        input.fiberOpticCableType?.let { field(FIBEROPTICCABLETYPE_DESCRIPTOR, it.value) }
        input.maximumSupportedWeightLbs?.let { field(MAXIMUMSUPPORTEDWEIGHTLBS_DESCRIPTOR, it.value) }
        input.opticalStandard?.let { field(OPTICALSTANDARD_DESCRIPTOR, it.value) }
        input.powerConnector?.let { field(POWERCONNECTOR_DESCRIPTOR, it.value) }
        input.powerDrawKva?.let { field(POWERDRAWKVA_DESCRIPTOR, it.value) }
        input.powerFeedDrop?.let { field(POWERFEEDDROP_DESCRIPTOR, it.value) }
        input.powerPhase?.let { field(POWERPHASE_DESCRIPTOR, it.value) }
        input.uplinkCount?.let { field(UPLINKCOUNT_DESCRIPTOR, it.value) }
        input.uplinkGbps?.let { field(UPLINKGBPS_DESCRIPTOR, it.value) }
    }
    // This runs after serializeStruct returns, so the object is already closed, and the context
    // parameter is never read.
    return serializer.toByteArray()
}
