// Small replacement of the runtime's JSON writer, written for this project: it maps the
// Serializer calls onto jackson-core's streaming generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

class JsonSerializer : Serializer, StructSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName.name, value)
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    /** The JSON written so far. */
    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
