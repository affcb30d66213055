package androidx.fragment.app

/** Stand-in for jsoup's SerializationException under a made-up name; it is that type. */
typealias ndkJbHkPWOrOlbtYNXLK_2 = org.jsoup.SerializationException
