/*
 * Wraps the site that an UpdateSite reply returns, rack properties included.
 */
package aws.sdk.kotlin.services.outposts.model

/** The output of UpdateSite. */
data class UpdateSiteResponse(
    val site: Site?,
) {
    class Builder {
        var site: Site? = null

        fun build() = UpdateSiteResponse(site)
    }
}
