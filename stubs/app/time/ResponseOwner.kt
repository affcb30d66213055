package app.time

/** Stand-in for ktor's GMTDate under a made-up name; it is that type. */
typealias ResponseOwner = io.ktor.util.date.GMTDate
