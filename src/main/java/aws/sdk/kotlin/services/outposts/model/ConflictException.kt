package aws.sdk.kotlin.services.outposts.model

/** The request conflicts with the state of the resource that it names. */
class ConflictException private constructor(builder: Builder) : OutpostsException(builder.message) {
    /**
     * These values are taken from the builder once, so reassigning the builder afterwards does not
     * change this exception.
     */
    val resourceId: String? = builder.resourceId
    val resourceType: ResourceType? = builder.resourceType

    class Builder {
        var message: String? = null
        var resourceId: String? = null
        var resourceType: ResourceType? = null

        fun build() = ConflictException(this)
    }
}
