package aws.sdk.kotlin.services.outposts.model

/** A resource that the request names does not exist. */
class NotFoundException private constructor(builder: Builder) : OutpostsException(builder.message) {
    /**
     * message stays null when the error body is empty or has no "Message" key.
     */
    class Builder {
        var message: String? = null

        fun build() = NotFoundException(this)
    }
}
