package aws.sdk.kotlin.services.outposts.model

/** The power draw of a rack: it holds the string that the service gives. */
data class PowerDrawKva(val value: String) {
    companion object {
        /**
         * The value stays text, and no kVA number is parsed or range-checked.
         */
        fun fromValue(value: String): PowerDrawKva = PowerDrawKva(value)
    }
}
