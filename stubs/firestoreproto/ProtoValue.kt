package firestoreproto

import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import firestoreapi.GeoCoordinate

/** Stand-in for Firestore's Value message under a made-up name: one value and the case that says what it holds. */
class ProtoValue(private val case: Case, private val value: Any?) {
    enum class Case { NULL, BOOLEAN, INTEGER, DOUBLE, TIMESTAMP, STRING, BYTES, REFERENCE, GEO_POINT, ARRAY, MAP }

    fun getValueTypeCase(): Case = case

    /**
     * Each getter casts, so a value of another case throws here, where a protobuf getter returns
     * the field's default.
     */
    fun getBooleanValue(): Boolean = value as Boolean

    fun getIntegerValue(): Long = value as Long

    fun getDoubleValue(): Double = value as Double

    fun getTimestampValue(): Timestamp = value as Timestamp

    fun getStringValue(): String = value as String

    fun getBytesValue(): ByteString = value as ByteString

    fun getReferenceValue(): String = value as String

    fun getGeoPointValue(): GeoCoordinate = value as GeoCoordinate

    fun getArrayValue(): ArrayValue = value as ArrayValue

    fun getMapValue(): MapValue = value as MapValue

    /** The fields of a map value. */
    fun fields(): MapValue = getMapValue()

    class ArrayValue(private val values: List<ProtoValue>) {
        fun getValuesCount(): Int = values.size

        fun getValuesList(): List<ProtoValue> = values
    }

    class MapValue(private val fields: Map<String, ProtoValue>) {
        fun getFieldsMap(): Map<String, ProtoValue> = fields

        fun value(): Map<String, ProtoValue> = fields
    }

    companion object {
        /** A map value holding [fields]. */
        @JvmStatic
        fun ofMap(fields: Map<String, ProtoValue>) = ProtoValue(Case.MAP, MapValue(fields))
    }
}
