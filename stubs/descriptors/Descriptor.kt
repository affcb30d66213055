package descriptors

/** Stand-in for a serialization library's descriptor under a made-up name. */
interface Descriptor {
    val serialName: String
}
