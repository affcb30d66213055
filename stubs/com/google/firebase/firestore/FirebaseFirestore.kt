package com.google.firebase.firestore

import app.firestore.parse.ParseContext
import app.model.SegmentPath
import app.tasks.TaskSource
import firestoremodel.DatabaseKey
import firestoreproto.ProtoValue
import firestoreproto.ProtoValue.Case

/**
 * Stand-in for the Firestore SDK's entry point (the registry does not serve it): the database it
 * is for, a reader of user values, and a client that keeps the writes it is given in memory;
 * nothing leaves the device.
 */
class FirebaseFirestore(@JvmField val databaseId: DatabaseKey) {
    @JvmField
    val userDataReader = DataReader()

    @JvmField
    val client = Client()

    /** The collection at a '/'-separated path. */
    fun collection(path: String?): Collection = Collection(this, SegmentPath.fromString(path))

    class Collection(@JvmField val firestore: FirebaseFirestore, path: SegmentPath) {
        @JvmField
        val query = Query(path)
    }

    class Query(@JvmField val path: SegmentPath)

    class Client {
        @JvmField
        val queue = Queue()

        /** The mutation lists written, in order. */
        @JvmField
        val writes = ArrayList<List<*>>()

        /** Keeps [mutations] and completes [completion] with null. */
        fun write(mutations: List<*>, completion: TaskSource) {
            synchronized(queue.lock) { writes.add(mutations) }
            completion.setResult(null)
        }
    }

    /**
     * Firestore's AsyncQueue runs tasks in order on its own thread, while this queue runs them on
     * the caller's.
     */
    class Queue {
        @JvmField
        val lock = Any()

        /** Runs [task] at once, on the calling thread. */
        fun enqueue(task: Runnable) = task.run()
    }

    class DataReader {
        /** The stored value of [value]: null, a boolean, a whole or decimal number or a string; any other type throws. */
        fun parseData(value: Any?, context: ParseContext): ProtoValue? =
            when (value) {
                // Maps, lists, dates, timestamps, geo points, blobs, references and field values
                // throw here, though Firestore parses them.
                null -> ProtoValue(Case.NULL, null)
                is Boolean -> ProtoValue(Case.BOOLEAN, value)
                is Int, is Long, is Short, is Byte -> ProtoValue(Case.INTEGER, (value as Number).toLong())
                is Float, is Double -> ProtoValue(Case.DOUBLE, (value as Number).toDouble())
                is String -> ProtoValue(Case.STRING, value)
                else -> throw IllegalArgumentException("Unsupported type: " + value.javaClass.name)
            }
    }
}
