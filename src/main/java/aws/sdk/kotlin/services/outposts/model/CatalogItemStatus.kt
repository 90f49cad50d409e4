package aws.sdk.kotlin.services.outposts.model

/** The status of a catalog item: it holds the string that the service gives. */
data class CatalogItemStatus(val value: String) {
    companion object {
        /**
         * Any string is kept exactly as given, whether known, unknown or empty. Nothing is
         * checked.
         */
        fun fromValue(value: String): CatalogItemStatus = CatalogItemStatus(value)
    }
}
