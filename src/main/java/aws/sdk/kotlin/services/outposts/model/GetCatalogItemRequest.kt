package aws.sdk.kotlin.services.outposts.model

/** The input of GetCatalogItem. */
class GetCatalogItemRequest(val catalogItemId: String? = null)
