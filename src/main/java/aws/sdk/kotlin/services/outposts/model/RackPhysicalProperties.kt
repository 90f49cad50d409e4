/*
 * Holds the nine rack properties of a site, each a nullable wrapper around the service's string,
 * so an unset property stays null rather than becoming an empty value. Every property has its own
 * wrapper type, so a misordered argument in build fails to compile. Equality is by value across
 * all nine fields, and the round-trip test relies on that.
 */
package aws.sdk.kotlin.services.outposts.model

/** The physical properties of the rack at a site. */
data class RackPhysicalProperties(
    val fiberOpticCableType: FiberOpticCableType?,
    val maximumSupportedWeightLbs: MaximumSupportedWeightLbs?,
    val opticalStandard: OpticalStandard?,
    val powerConnector: PowerConnector?,
    val powerDrawKva: PowerDrawKva?,
    val powerFeedDrop: PowerFeedDrop?,
    val powerPhase: PowerPhase?,
    val uplinkCount: UplinkCount?,
    val uplinkGbps: UplinkGbps?,
) {
    class Builder {
        var fiberOpticCableType: FiberOpticCableType? = null
        var maximumSupportedWeightLbs: MaximumSupportedWeightLbs? = null
        var opticalStandard: OpticalStandard? = null
        var powerConnector: PowerConnector? = null
        var powerDrawKva: PowerDrawKva? = null
        var powerFeedDrop: PowerFeedDrop? = null
        var powerPhase: PowerPhase? = null
        var uplinkCount: UplinkCount? = null
        var uplinkGbps: UplinkGbps? = null

        fun build() = RackPhysicalProperties(fiberOpticCableType, maximumSupportedWeightLbs, opticalStandard, powerConnector, powerDrawKva, powerFeedDrop, powerPhase, uplinkCount, uplinkGbps)
    }
}
