package com.google.gson

/** Stand-in for Gson's Gson under a made-up name; it is that type. */
typealias HThWXAbVViZHsTOjdcrq_2 = Gson
