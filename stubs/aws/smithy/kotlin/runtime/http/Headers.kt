// Small replacement of the runtime's HTTP headers, written for this project: one value a name,
// names compared without regard to case.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * One value a name, unlike the runtime's Headers, which keeps several.
 */
class Headers : TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) {
    /** Sets [name] only when it holds no value yet. */
    fun setMissing(name: String, value: String) {
        putIfAbsent(name, value)
    }
}
