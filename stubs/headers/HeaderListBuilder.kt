package headers

/** Stand-in for OkHttp's Headers.Builder under a made-up name: header names and values in one flat list. */
class HeaderListBuilder(@JvmField val kind: Int) {
    @JvmField
    val entries = ArrayList<Any>(20)
}
