package com.google.android.gms.internal.measurement

/** Stand-in for Firestore's query snapshot iterator under a made-up name; it hands on to [source]. */
class sWrqhfKThgJWItFoaoxV_2(private val source: Iterator<*>) : Iterator<Any?> by source
