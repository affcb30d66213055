package descriptors

/** Stand-in for a serialization library's built descriptor under a made-up name. */
class DescriptorImpl(
    override val serialName: String,
    val kind: OpenKind,
    val elementNames: List<String>,
    val typeParameters: Array<Descriptor?>,
) : Descriptor
