package links

/** Stand-in for the app's string hiding: it decodes nothing and hands its argument back unchanged. */
fun decodeString(text: String): String = text

/** Adds [segment] to the query of [url]; the same call as config.FL2Config.addSugar. */
fun applyFullScreen(url: String, segment: String): String = config.FL2Config.addSugar(url, segment)
