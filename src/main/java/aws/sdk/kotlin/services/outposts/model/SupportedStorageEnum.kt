package aws.sdk.kotlin.services.outposts.model

/** A storage type that a catalog item supports: it holds the string that the service gives. */
data class SupportedStorageEnum(val value: String) {
    companion object {
        /**
         * Despite the name, any string is accepted, because there is no fixed set of values.
         */
        fun fromValue(value: String): SupportedStorageEnum = SupportedStorageEnum(value)
    }
}
