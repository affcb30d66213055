package inject

/** The dependency-injection library's provider type under a second made-up name. */
typealias Provider<T> = supply.InstanceSource<T>
