package aws.sdk.kotlin.services.outposts.model

/** The maximum rack weight that a site supports: it holds the string that the service gives. */
data class MaximumSupportedWeightLbs(val value: String) {
    companion object {
        /**
         * The service's string is kept as it is, and no weight number is parsed.
         */
        fun fromValue(value: String): MaximumSupportedWeightLbs = MaximumSupportedWeightLbs(value)
    }
}
