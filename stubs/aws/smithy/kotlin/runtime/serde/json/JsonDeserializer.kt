// Small replacement of the runtime's JSON reader, written for this project: it maps the
// Deserializer calls onto jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a JSON payload token by token with jackson-core's parser, keeping one read-ahead token and
 * a stack of open object descriptors; beginStruct pushes, findNextFieldIndex pops once no key
 * follows and gives -1 for unknown keys.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)

    // The descriptors of the open objects, innermost last.
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    // A token read ahead by peek and not yet taken.
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun take(): JsonToken? = peek().also { peeked = null }

    private fun take(expected: JsonToken) {
        val token = take()
        check(token == expected) { "Expected $expected but found $token" }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        take(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        take(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? =
        if (take() == JsonToken.FIELD_NAME) {
            structs.last().fields.find { it.serialName.name == parser.currentName() }?.index ?: -1
        } else {
            structs.removeLast()
            null
        }

    override fun skipValue() {
        take()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        take()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        take(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        take()
        return parser.intValue
    }

    override fun deserializeFloat(): Float {
        take()
        return parser.floatValue
    }
}
