package ui

/** Material's Snackbar stand-in under a second made-up name. */
typealias MessageBar = message.MessageBar
