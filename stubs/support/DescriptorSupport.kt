package support

import descriptors.Descriptor

/** Stand-in for a serialization library helper under a made-up name. */
object DescriptorSupport {
    /** The hash code of [descriptor] with its type parameters. */
    fun computeFor(descriptor: Descriptor, typeParameters: Array<Descriptor?>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
