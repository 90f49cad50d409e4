package aws.sdk.kotlin.services.outposts.model

/** The input of UpdateSiteRackPhysicalProperties: the site, and the rack properties to set. */
class UpdateSiteRackPhysicalPropertiesRequest(
    val siteId: String? = null,
    val fiberOpticCableType: FiberOpticCableType? = null,
    val maximumSupportedWeightLbs: MaximumSupportedWeightLbs? = null,
    val opticalStandard: OpticalStandard? = null,
    val powerConnector: PowerConnector? = null,
    val powerDrawKva: PowerDrawKva? = null,
    val powerFeedDrop: PowerFeedDrop? = null,
    val powerPhase: PowerPhase? = null,
    val uplinkCount: UplinkCount? = null,
    val uplinkGbps: UplinkGbps? = null,
)
