/*
 * Wraps the order of a GetOrder reply; a reply with no body leaves it null.
 */
package aws.sdk.kotlin.services.outposts.model

/** The output of GetOrder. */
data class GetOrderResponse(
    val order: Order?,
) {
    class Builder {
        var order: Order? = null

        fun build() = GetOrderResponse(order)
    }
}
