package aws.sdk.kotlin.services.outposts.model

/** An instance type that an outpost supports. */
data class InstanceTypeItem(
    val instanceType: String?,
) {
    /**
     * instanceType stays the raw string, such as "c5.large", and nothing checks it.
     */
    class Builder {
        var instanceType: String? = null

        fun build() = InstanceTypeItem(instanceType)
    }
}
