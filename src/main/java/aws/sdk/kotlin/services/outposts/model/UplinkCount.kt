package aws.sdk.kotlin.services.outposts.model

/** The number of uplinks of a rack: it holds the string that the service gives. */
data class UplinkCount(val value: String) {
    companion object {
        /**
         * The count stays a string such as "UPLINK_COUNT_2" and is not turned into an integer.
         */
        fun fromValue(value: String): UplinkCount = UplinkCount(value)
    }
}
