package aws.sdk.kotlin.services.outposts.model

/** The optical standard of a rack's uplinks: it holds the string that the service gives. */
data class OpticalStandard(val value: String) {
    companion object {
        /**
         * Any string is accepted, so a value this client does not list is still kept.
         */
        fun fromValue(value: String): OpticalStandard = OpticalStandard(value)
    }
}
