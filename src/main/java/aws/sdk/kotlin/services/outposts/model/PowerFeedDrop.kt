package aws.sdk.kotlin.services.outposts.model

/** Where the power feed of a rack drops: it holds the string that the service gives. */
data class PowerFeedDrop(val value: String) {
    companion object {
        /**
         * The string is wrapped unchanged, and an unknown value is kept rather than rejected.
         */
        fun fromValue(value: String): PowerFeedDrop = PowerFeedDrop(value)
    }
}
