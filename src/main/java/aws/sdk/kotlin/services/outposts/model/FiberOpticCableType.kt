package aws.sdk.kotlin.services.outposts.model

/** The type of fiber optic cable of a rack: it holds the string that the service gives. */
data class FiberOpticCableType(val value: String) {
    companion object {
        /**
         * The string is wrapped unchanged, and equality compares the wrapped value.
         */
        fun fromValue(value: String): FiberOpticCableType = FiberOpticCableType(value)
    }
}
