// Small replacement of the runtime's text helpers, written for this project.
package aws.smithy.kotlin.runtime.http.util

/**
 * Percent-encodes a path label so that it stays one segment: letters, digits and "-._~" stay,
 * every other byte of its UTF-8 form becomes %XX.
 */
fun String.encodeLabel(): String = buildString {
    for (byte in this@encodeLabel.encodeToByteArray()) {
        val c = (byte.toInt() and 0xff).toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") append(c) else append("%%%02X".format(c.code))
    }
}
