package aws.sdk.kotlin.services.outposts.model

/** The caller may not make the request. */
class AccessDeniedException private constructor(builder: Builder) : OutpostsException(builder.message) {
    /**
     * The constructor is private, so build() is the only way to make one, and message may stay
     * null.
     */
    class Builder {
        var message: String? = null

        fun build() = AccessDeniedException(this)
    }
}
