// Small replacement of the runtime's deserializer interfaces, written for this project. The
// reader is a stream: a nested object or list is read by handing the same deserializer on.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    /** Opens the object that comes next; its keys are matched against [descriptor]. */
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /** Opens the list that comes next. */
    fun beginList(descriptor: SdkFieldDescriptor): ElementIterator

    /**
     * The runtime's Deserializer also reads booleans, longs and more, which this stub lacks.
     */
    fun deserializeString(): String

    fun deserializeInt(): Int

    fun deserializeFloat(): Float

    fun deserializeNull(): Nothing?

    interface FieldIterator : Deserializer {
        /**
         * The index of the next key's descriptor, a value that matches no descriptor for an
         * unknown key, or null at the end of the object.
         */
        fun findNextFieldIndex(): Int?

        /** Skips the next value, nested objects and lists included. */
        fun skipValue()
    }

    interface ElementIterator : Deserializer {
        /** False, and the list is closed, when no element is left. */
        fun hasNextElement(): Boolean

        /** False when the next element is null. */
        fun nextHasValue(): Boolean
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    beginList(descriptor).block()
