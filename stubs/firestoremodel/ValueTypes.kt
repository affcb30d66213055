package firestoremodel

import firestoreproto.ProtoValue
import firestoreproto.ProtoValue.Case
import servertime.PendingWrites

/** Stand-in for Firestore's value helpers under a made-up name. */
object ValueTypes {
    /** The order of a value's type: 0 null, 1 boolean, 2 number, 3 timestamp, 4 pending server time, 5 string, 6 bytes, 7 reference, 8 geo point, 9 array, 10 map. */
    @JvmStatic
    fun typeOrder(value: ProtoValue): Int =
        when (value.getValueTypeCase()) {
            Case.NULL -> 0
            Case.BOOLEAN -> 1
            Case.INTEGER, Case.DOUBLE -> 2
            Case.TIMESTAMP -> 3
            Case.STRING -> 5
            Case.BYTES -> 6
            Case.REFERENCE -> 7
            Case.GEO_POINT -> 8
            Case.ARRAY -> 9
            Case.MAP -> if (PendingWrites.isPending(value)) 4 else 10
        }
}
