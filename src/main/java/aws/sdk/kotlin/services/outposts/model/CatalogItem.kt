/*
 * Holds one catalog item as the service reports it, with every property nullable. The Builder
 * starts each field at null, and build passes them to the constructor in declaration order, so a
 * new property must be added to both lists in step. Data-class equality lets tests compare whole
 * items.
 */
package aws.sdk.kotlin.services.outposts.model

/** An item of the catalog. */
data class CatalogItem(
    val catalogItemId: String?,
    val ec2Capacities: List<Ec2Capacity>?,
    val itemStatus: CatalogItemStatus?,
    val powerKva: Float?,
    val supportedStorage: List<SupportedStorageEnum>?,
    val supportedUplinkGbps: List<Int>?,
    val weightLbs: Int?,
) {
    class Builder {
        var catalogItemId: String? = null
        var ec2Capacities: List<Ec2Capacity>? = null
        var itemStatus: CatalogItemStatus? = null
        var powerKva: Float? = null
        var supportedStorage: List<SupportedStorageEnum>? = null
        var supportedUplinkGbps: List<Int>? = null
        var weightLbs: Int? = null

        fun build() = CatalogItem(catalogItemId, ec2Capacities, itemStatus, powerKva, supportedStorage, supportedUplinkGbps, weightLbs)
    }
}
