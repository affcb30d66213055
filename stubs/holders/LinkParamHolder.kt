package holders

/** The Kotlin runtime's captured-variable holder (Ref.ObjectRef) under a made-up name. */
class LinkParamHolder {
    @JvmField
    var value: Any? = null
}
