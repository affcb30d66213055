package builders

import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenKind

/** Stand-in for a serialization library's descriptor builder under a made-up name. */
object DescriptorBuilders {
    /** A descriptor whose element names [builder] adds to the list it is given. */
    fun buildDescriptor(
        serialName: String,
        kind: OpenKind,
        typeParameters: Array<Descriptor?>,
        builder: (Any?) -> Unit,
    ): Descriptor {
        val elementNames = ArrayList<String>()
        builder(elementNames)
        return DescriptorImpl(serialName, kind, elementNames, typeParameters)
    }
}
