package views

/** The view-binding library's ViewBindings under a made-up name. */
typealias ViewLookup = androidx.viewbinding.ViewBindings
