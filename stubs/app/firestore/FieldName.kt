package app.firestore

import app.model.SegmentPath
import java.util.regex.Pattern

/** Stand-in for Firestore's FieldPath under a made-up name: a field path given by its segments. */
class FieldName private constructor(@JvmField val path: SegmentPath) {
    companion object {
        /** Characters a dotted field path must not hold. */
        @JvmField
        val RESERVED: Pattern = Pattern.compile("[~*/\\[\\]]")

        /** The path of [names]; throws IllegalArgumentException when there is none or one is empty. */
        @JvmStatic
        fun of(vararg names: String): FieldName {
            require(names.isNotEmpty()) { "Invalid field path. Provided path must not be empty." }
            names.forEachIndexed { i, name ->
                require(name.isNotEmpty()) { "Invalid field name at argument ${i + 1}. Field names must not be null or empty." }
            }
            return FieldName(SegmentPath(names.toList()))
        }
    }
}
