package activitycore

/** The web screen's page callbacks (MainPartLambda), under the name the web screen passes them by. */
typealias WebViewHandler = app.devicecheck.MainPartLambda
