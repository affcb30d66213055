package androidx.emoji2.text

import app.tasks.TaskSource
import com.google.firebase.firestore.FirebaseFirestore

/** Stand-in for Firestore's write task under a made-up name: it hands [mutations] to the client's write (kind 11, the one used). */
class HThWXAbVViZHsTOjdcrq_2(
    private val client: FirebaseFirestore.Client,
    private val mutations: List<*>,
    private val completion: TaskSource,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() = client.write(mutations, completion)
}
