// Small replacement of the runtime's byte array body, written for this project.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(override val bytes: ByteArray) : HttpBody()
