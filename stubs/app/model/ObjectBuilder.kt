package app.model

import firestoreproto.ProtoValue

/** Stand-in for Firestore's ObjectValue under a made-up name: a map of fields that values are set into by path. */
class ObjectBuilder {
    private val fields = LinkedHashMap<String, ProtoValue>()

    /** Sets [value] at [path], making the maps on the way. */
    fun set(path: SegmentPath, value: ProtoValue) {
        put(fields, path, 0, value)
    }

    /** The fields as one map value. */
    fun data(): ProtoValue = ProtoValue.ofMap(fields)

    private fun put(map: MutableMap<String, ProtoValue>, path: SegmentPath, index: Int, value: ProtoValue) {
        // An empty path throws IndexOutOfBoundsException here, while Firestore's ObjectValue fails
        // an assertion instead.
        val name = path.segment(index)
        if (index == path.length() - 1) {
            map[name] = value
            return
        }
        val old = map[name]?.takeIf { it.getValueTypeCase() == ProtoValue.Case.MAP }
        val child = LinkedHashMap(old?.getMapValue()?.getFieldsMap().orEmpty())
        put(child, path, index + 1, value)
        map[name] = ProtoValue.ofMap(child)
    }
}
