package app.devicecheck

/** The image source dialog's injector, under the name the dialog checks its component for. */
typealias ImageSourceDialogInjector = SugarPartMarker
