package aws.sdk.kotlin.services.outposts.model

/** The input of GetOrder. */
class GetOrderRequest(val orderId: String? = null)
