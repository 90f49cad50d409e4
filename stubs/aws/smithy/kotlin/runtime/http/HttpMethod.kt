// Small replacement of the runtime's HTTP method type, written for this project.
package aws.smithy.kotlin.runtime.http

/**
 * The runtime's HttpMethod also has PUT, DELETE and others.
 */
enum class HttpMethod { GET, POST, PATCH }
