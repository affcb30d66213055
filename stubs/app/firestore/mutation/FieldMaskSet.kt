package app.firestore.mutation

/** Stand-in for Firestore's FieldMask under a made-up name: the field paths a write touches. */
class FieldMaskSet(@JvmField val mask: Set<*>)
