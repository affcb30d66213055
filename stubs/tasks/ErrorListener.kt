package tasks

/** Stand-in for the Play services OnFailureListener under a made-up name. */
interface ErrorListener {
    fun onFailure(exc: Exception)
}
