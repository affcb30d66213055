package providers

/** The same ViewModelProvider stand-in under a third made-up name. */
typealias CountdownDialog = viewmodel.ModelProvider
