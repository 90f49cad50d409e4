package aws.sdk.kotlin.services.outposts.model

/** The power connector of a rack: it holds the string that the service gives. */
data class PowerConnector(val value: String) {
    companion object {
        /**
         * Two wrappers are equal when their strings are equal, which the tests rely on.
         */
        fun fromValue(value: String): PowerConnector = PowerConnector(value)
    }
}
