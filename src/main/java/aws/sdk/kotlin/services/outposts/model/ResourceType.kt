package aws.sdk.kotlin.services.outposts.model

/** The type of a resource that a conflict names: it holds the string that the service gives. */
data class ResourceType(val value: String) {
    companion object {
        /**
         * This keeps the string that a conflict body gives, such as "OUTPOST".
         */
        fun fromValue(value: String): ResourceType = ResourceType(value)
    }
}
