// Small replacement of the runtime's restJson1 error reader, written for this project.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    /**
     * The code is the X-Amzn-ErrorType header, else the body's "code" or "__type", with a
     * "namespace#" prefix and a ":..." suffix dropped; the message is the body's "message" or
     * "Message". Throws when the body is not a JSON object.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null) {
            val names = listOf("code", "__type", "message", "Message")
            val descriptors = names.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
            val objDescriptor = SdkObjectDescriptor.build { descriptors.forEach { field(it) } }
            JsonDeserializer(payload).deserializeStruct(objDescriptor) {
                while (true) {
                    when (names.getOrNull(findNextFieldIndex() ?: break)) {
                        "code", "__type" -> bodyCode = deserializeString()
                        "message", "Message" -> message = deserializeString()
                        else -> skipValue()
                    }
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: bodyCode
        return AwsErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
