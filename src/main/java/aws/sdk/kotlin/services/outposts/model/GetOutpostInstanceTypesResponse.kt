/*
 * Carries the instance types of one outpost together with that outpost's ID; the Builder starts
 * both at null and build passes them in constructor order.
 */
package aws.sdk.kotlin.services.outposts.model

/** The output of GetOutpostInstanceTypes. */
data class GetOutpostInstanceTypesResponse(
    val instanceTypes: List<InstanceTypeItem>?,
    val outpostId: String?,
) {
    class Builder {
        var instanceTypes: List<InstanceTypeItem>? = null
        var outpostId: String? = null

        fun build() = GetOutpostInstanceTypesResponse(instanceTypes, outpostId)
    }
}
