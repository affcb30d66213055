package com.onesignal

/** Stand-in for the push SDK's log levels (a push service is not rebuilt here). */
enum class bauhRqlvWZHCMDFjpOdt_2 { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
