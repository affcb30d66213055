package viewfinder

/** The view-binding library's ViewBindings under a made-up name. */
typealias ChildViewFinder = androidx.viewbinding.ViewBindings
