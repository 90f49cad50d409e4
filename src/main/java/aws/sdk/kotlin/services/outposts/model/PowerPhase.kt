package aws.sdk.kotlin.services.outposts.model

/** The power phase of a rack: it holds the string that the service gives. */
data class PowerPhase(val value: String) {
    companion object {
        /**
         * Equal strings give equal wrappers, so fromValue("THREE_PHASE") matches a value read from
         * JSON.
         */
        fun fromValue(value: String): PowerPhase = PowerPhase(value)
    }
}
