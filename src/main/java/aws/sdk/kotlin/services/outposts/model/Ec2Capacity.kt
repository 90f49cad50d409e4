/*
 * Holds one EC2 capacity entry as three nullable strings, the quantity included; build copies the
 * Builder fields positionally.
 */
package aws.sdk.kotlin.services.outposts.model

/** An EC2 capacity of a catalog item. */
data class Ec2Capacity(
    val family: String?,
    val maxSize: String?,
    val quantity: String?,
) {
    class Builder {
        var family: String? = null
        var maxSize: String? = null
        var quantity: String? = null

        fun build() = Ec2Capacity(family, maxSize, quantity)
    }
}
