package jsonstream

import com.google.gson.stream.JsonReader
import java.io.Reader

/** Stand-in for Gson's JsonReader under a made-up name; it is one, with its tokens numbered from 1 (10 is the end of the document). */
class JsonTokenReader(input: Reader) : JsonReader(input) {
    var lenient: Boolean
        @JvmName("getLenientFlag") get() = isLenient
        @JvmName("setLenientFlag") set(value) {
            isLenient = value
        }

    fun peekToken(): Int = peek().ordinal + 1
}
