/*
 * It is made only through its Builder, whose message passes to OutpostsException.
 */
package aws.sdk.kotlin.services.outposts.model

/** The request is not valid. */
class ValidationException private constructor(builder: Builder) : OutpostsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build() = ValidationException(this)
    }
}
