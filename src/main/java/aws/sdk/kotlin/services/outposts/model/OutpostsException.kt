package aws.sdk.kotlin.services.outposts.model

import aws.sdk.kotlin.runtime.AwsServiceException

/** The base of the service's errors, and the error of a response that no other type matches. */
open class OutpostsException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)
