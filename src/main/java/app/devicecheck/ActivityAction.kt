package app.devicecheck

/** The web screen's photo path callback (MainPartLambda), under the name the permission flow uses. */
typealias ActivityAction = MainPartLambda
