/*
 * Holds one order as three strings; because all three are String?, swapped arguments in build
 * would still compile and mislabel the fields.
 */
package aws.sdk.kotlin.services.outposts.model

/** An order for an outpost. */
data class Order(
    val orderId: String?,
    val outpostId: String?,
    val status: String?,
) {
    class Builder {
        var orderId: String? = null
        var outpostId: String? = null
        var status: String? = null

        fun build() = Order(orderId, outpostId, status)
    }
}
