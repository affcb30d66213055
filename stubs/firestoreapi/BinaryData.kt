package firestoreapi

import com.google.protobuf.ByteString

/** Stand-in for Firestore's Blob under a made-up name: the bytes it holds. */
class BinaryData(@JvmField val bytes: ByteString)
