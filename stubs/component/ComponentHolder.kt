package component

/** The component owner under a second made-up name. */
typealias ComponentHolder = components.GeneratedComponentOwner
