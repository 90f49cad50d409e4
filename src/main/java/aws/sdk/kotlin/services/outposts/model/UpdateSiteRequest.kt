package aws.sdk.kotlin.services.outposts.model

/** The input of UpdateSite. */
class UpdateSiteRequest(
    val siteId: String? = null,
    val description: String? = null,
    val name: String? = null,
    val notes: String? = null,
)
