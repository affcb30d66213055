package app.firestore.mutation

import app.model.DocKey
import app.model.ObjectBuilder

/** Stand-in for Firestore's PatchMutation under a made-up name: the values to set in a document, under a mask. */
class PatchWrite(
    @JvmField val key: DocKey,
    @JvmField val value: ObjectBuilder,
    @JvmField val mask: FieldMaskSet,
    @JvmField val precondition: WriteCondition,
    @JvmField val transforms: List<*>,
)
