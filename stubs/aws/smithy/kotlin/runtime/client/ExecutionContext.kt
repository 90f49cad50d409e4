// Small replacement of the runtime's execution context, written for this project: the
// serializers and deserializers take it as a parameter but read nothing from it.
package aws.smithy.kotlin.runtime.client

/**
 * Empty here; the runtime's context holds attributes.
 */
class ExecutionContext
