package conversion

/** Stand-in for Retrofit's Converter under a made-up name. */
interface BodyConverter {
    fun fromJson(value: Any?): Any?
}
