package com.google.gson

/** Stand-in for Gson's JsonIOException under a made-up name; it is that type. */
typealias KxnShthRiuWOosagtDWi_2 = JsonIOException
