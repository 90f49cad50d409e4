/*
 * Holds a site's four text fields and its nested rack properties. The four strings share one type,
 * so build must keep siteId, name, description and notes in constructor order, or their values
 * swap silently.
 */
package aws.sdk.kotlin.services.outposts.model

/** A site, with the rack that it holds. */
data class Site(
    val siteId: String?,
    val name: String?,
    val description: String?,
    val notes: String?,
    val rackPhysicalProperties: RackPhysicalProperties?,
) {
    class Builder {
        var siteId: String? = null
        var name: String? = null
        var description: String? = null
        var notes: String? = null
        var rackPhysicalProperties: RackPhysicalProperties? = null

        fun build() = Site(siteId, name, description, notes, rackPhysicalProperties)
    }
}
