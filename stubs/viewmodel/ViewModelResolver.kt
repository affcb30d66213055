package viewmodel

/** The same ViewModelProvider stand-in under a second made-up name. */
typealias ViewModelResolver = ModelProvider
