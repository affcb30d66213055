package app.tasks

/** The Play services Task stand-in under a second made-up name. */
typealias CompletableTask = tasks.PendingResult
