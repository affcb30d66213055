package com.google.android.gms.internal.measurement

/** Stand-in for a library's result wrapper under a made-up name: it holds [data]. */
class cHxdofiXgOWTuhkgeGBd_2(@JvmField val data: Any?)
