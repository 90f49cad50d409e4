package aws.sdk.kotlin.services.outposts.model

/** The service failed to handle the request. */
class InternalServerException private constructor(builder: Builder) : OutpostsException(builder.message) {
    /**
     * The constructor is private, so build() is the only way to make one.
     */
    class Builder {
        var message: String? = null

        fun build() = InternalServerException(this)
    }
}
