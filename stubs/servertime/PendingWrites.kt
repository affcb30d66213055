package servertime

import com.google.protobuf.Timestamp
import firestoreproto.ProtoValue

/**
 * Stand-in for Firestore's server timestamp helpers under a made-up name. A pending server time is
 * a map value holding its type, the local write time and the previous value.
 */
object PendingWrites {
    private const val TYPE_KEY = "__type__"
    private const val TYPE = "server_timestamp"
    private const val WRITE_TIME_KEY = "__local_write_time__"
    private const val PREVIOUS_KEY = "__previous_value__"

    /** True when [value] is a pending server time. */
    @JvmStatic
    fun isPending(value: ProtoValue): Boolean {
        val type = value.getMapValue().getFieldsMap()[TYPE_KEY] ?: return false
        return type.getValueTypeCase() == ProtoValue.Case.STRING && type.getStringValue() == TYPE
    }

    /** The local time the pending write was made. */
    @JvmStatic
    fun writeTimeOf(value: ProtoValue): Timestamp =
        value.getMapValue().getFieldsMap().getValue(WRITE_TIME_KEY).getTimestampValue()

    /** The value before the pending write, or null when there was none. */
    @JvmStatic
    fun previousValueOf(value: ProtoValue): ProtoValue? {
        val previous = value.getMapValue().getFieldsMap()[PREVIOUS_KEY] ?: return null
        return if (previous.getValueTypeCase() == ProtoValue.Case.MAP && isPending(previous)) previousValueOf(previous) else previous
    }
}
