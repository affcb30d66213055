package tasks

/** Stand-in for the Play services OnSuccessListener under a made-up name. */
interface ResultListener {
    fun onSuccess(result: Any?)
}
