package app.firestore.core

import app.tasks.TaskSource
import com.google.firebase.firestore.FirebaseFirestore

/** Stand-in for Firestore's write task (the SDK is not served): it hands [mutations] to the client's write (kind 11, the one used). */
class WriteTask(
    private val client: FirebaseFirestore.Client,
    private val mutations: List<*>,
    private val completion: TaskSource,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() = client.write(mutations, completion)
}
