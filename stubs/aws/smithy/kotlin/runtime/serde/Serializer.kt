// Small replacement of the runtime's serializer interfaces, written for this project.
package aws.smithy.kotlin.runtime.serde

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    /**
     * Only string fields can be written here; the runtime's StructSerializer also takes numbers,
     * booleans, nested structs and lists.
     */
    fun field(descriptor: SdkFieldDescriptor, value: String)

    fun endStruct()
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
