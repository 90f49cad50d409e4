// Small replacement of the runtime's JSON name trait, written for this project.
package aws.smithy.kotlin.runtime.serde.json

/** The key of a field in a JSON object. */
class JsonSerialName(val name: String)
