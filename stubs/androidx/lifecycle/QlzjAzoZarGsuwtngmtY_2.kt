package androidx.lifecycle

/** Stand-in for the lifecycle library's view-model store owner under a made-up name. */
interface QlzjAzoZarGsuwtngmtY_2 {
    /** The owner's view-model store. */
    fun criiuRGwqFQjZYHMhZZi(): SOzKZCvFufbBXdwyzMhh_2
}
