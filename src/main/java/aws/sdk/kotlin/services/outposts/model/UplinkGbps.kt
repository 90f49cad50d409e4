package aws.sdk.kotlin.services.outposts.model

/** The uplink speed of a rack: it holds the string that the service gives. */
data class UplinkGbps(val value: String) {
    companion object {
        /**
         * The speed stays a string such as "UPLINK_10G", and no number is parsed.
         */
        fun fromValue(value: String): UplinkGbps = UplinkGbps(value)
    }
}
