package com.appsflyer

/** Stand-in for the attribution SDK's logger settings (an attribution service is not rebuilt here). */
object AFLogger {
    enum class LogLevel { NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE }
}
