package com.google.gson

import com.google.gson.stream.JsonReader

/** Stand-in for Gson's TypeAdapter under a made-up name; it hands reading on to one. */
class VBXgGKGQCHERmusOXuue_2(private val adapter: TypeAdapter<*>) {
    fun ifNZsgWkYjGowiYRaNve(reader: JsonReader): Any? = adapter.read(reader)
}
