package aws.sdk.kotlin.services.outposts.model

/** The input of CancelOrder. */
class CancelOrderRequest(val orderId: String? = null)
