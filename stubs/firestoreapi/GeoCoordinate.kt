package firestoreapi

/** Stand-in for Firestore's GeoPoint under a made-up name: a latitude and a longitude. */
class GeoCoordinate(private val latitude: Double, private val longitude: Double) {
    /**
     * Values are not range-checked, unlike GeoPoint, which throws for a latitude beyond ±90 or a
     * longitude beyond ±180.
     */
    fun getLatitude(): Double = latitude

    fun getLongitude(): Double = longitude
}
