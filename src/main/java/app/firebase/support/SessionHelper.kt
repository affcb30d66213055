/*
 * Keeps a kind code and two untyped slots, first and second, whose meaning each method takes by
 * casting them: each constructor fills the slots for one use, and the matching methods read them
 * back. The uses include a cross-process file lock, a pair of counters, an HTTP header list, two
 * influence channels, a cancellable scheduled task, markup serialization, JSON body parsing with a
 * Gson TypeAdapter, and decoding Firestore proto values into plain Java objects. A method called
 * on an instance built for another use fails with ClassCastException, so the constructor chosen
 * fixes which methods may be called. For the lock, acquireLock must come first, and releaseLock is
 * called on the instance it returns.
 */
package app.firebase.support

import firestoreproto.ProtoValue

import httpbody.EncodingReader
import httpbody.ResponseContent

import android.content.Context
import android.util.Log

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.onesignal.OneSignal.AppEntryAction
import com.onesignal.OSLogger
import com.onesignal.OSSharedPreferences
import com.onesignal.OSTime

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicLong

import taskutil.PendingResults

import attributes.KeyValueEntry

import crashsetup.CrashSetupTask

import connectivity.StateListener
import connectivity.CancellableTask
import connectivity.ChannelEndpoint
import connectivity.AddressGroup

/**
 * One instance can be handed to any of these callback interfaces; only construct switches on kind,
 * and the other overrides trust that the slots hold the types they cast to.
 */
class SessionHelper : tasks.ResultContinuation,
    conversion.BodyConverter,
    reflectsupport.InstanceFactory,
    StateListener,
    traversal.NodeCallback,
    components.SupportComponent {

    // 共通フィールド
    @JvmField
    var kind: Int = 0
    /**
     * first and second are typed only by the constructor that filled them; reading them as another
     * type throws ClassCastException.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    // デフォルトコンストラクタ
    constructor() {
        // Gives the same state as the (18, extra) constructor: two counters starting at zero,
        // which resetCounters zeroes again.
        kind = 18
        first = AtomicLong(0)
        second = AtomicLong(0)
    }

    /**
     * extra is never read; type 17 gets an empty header builder for addHeader, 18 gets two
     * counters, and any other type leaves both slots null.
     */
    constructor(type: Int, extra: Any?) {
        this.kind = type
        if (type == 17) {
            this.second = headers.HeaderListBuilder(1)
        } else if (type == 18) {
            this.first = AtomicLong()
            this.second = AtomicLong()
        }
    }

    /**
     * Both channels share the one InfluenceStore kept in second, so they read and write the same
     * preferences; they differ only by the last argument, 0 or 1. getDefaultEntry and
     * getAppOpenEntry use !! and rely on both entries being put here.
     */
    constructor(preferences: OSSharedPreferences, logger: OSLogger, timeProvider: OSTime) {
        this.kind = 13
        this.first = ConcurrentHashMap<Any, Any>()
        val store = influencechannels.InfluenceStore(preferences)
        this.second = store
        (first as ConcurrentHashMap<Any, Any>).put(
            influence.InfluenceKeys.DEFAULT_KEY,
            influencechannels.InfluenceChannel(store, logger, timeProvider, 0)
        )
        (first as ConcurrentHashMap<Any, Any>).put(
            influence.InfluenceKeys.APP_OPEN_KEY,
            influencechannels.InfluenceChannel(second as influencechannels.InfluenceStore, logger, timeProvider, 1)
        )
    }

    /**
     * This puts data into second and aux into first, the reverse of the next constructor, which
     * differs only in where the Int argument sits.
     */
    constructor(data: Any?, type: Int, aux: Any?) {
        this.kind = type
        this.second = data
        this.first = aux
    }

    /**
     * acquireLock uses this form, with the channel in first and the lock in second.
     */
    constructor(data: Any?, aux: Any?, type: Int) {
        this.kind = type
        this.first = data
        this.second = aux
    }

    constructor(out: StringBuilder, options: markup.WriteOptions) {
        this.kind = 21
        this.first = out
        this.second = options
        // The encoder is set on options before any node is written, so writeValue and
        // serializeNode, which pass the same options, find it in place.
        val encoder = options.charset.newEncoder()
        options.encoder.set(encoder)
    }

    constructor(task: CancellableTask?, future: ScheduledFuture<*>?) {
        this.kind = 16
        this.first = task
        // Only the future is checked here; task may be null, but cancelTask casts it and needs it
        // non-null.
        Objects.requireNonNull(future, "future")
        this.second = future
    }

    /**
     * flags is ignored; the result is the same as the two-argument form.
     */
    constructor(task: CancellableTask?, future: ScheduledFuture<*>?, flags: Int) : this(task, future)

    constructor(response: responses.ServerResponse, cause: Throwable) {
        this.kind = 20
        this.first = response
        this.second = cause
    }

    companion object {
        @JvmStatic
        fun acquireLock(context: Context): app.firebase.support.SessionHelper? {
            var ch: FileChannel? = null
            var lock: FileLock? = null
            var exception: Throwable? = null
            try {
                val input = File(context.getFilesDir(), "generatefid.lock")
                ch = RandomAccessFile(input, "rw").channel
                lock = ch.lock()
                return SessionHelper(ch, lock, 9)
            } catch (e1: IOException) {
                exception = e1
            } catch (e1: Error) {
                exception = e1
            } catch (e1: OverlappingFileLockException) {
                exception = e1
            }
            // On failure, whatever was opened is released and closed, and each step ignores its
            // own IOException so that the other still runs.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", exception)
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignore: IOException) {
                }
            }
            if (ch != null) {
                try {
                    ch.close()
                } catch (ignore2: IOException) {
                }
            }
            return null
        }
    }

    /**
     * Kind 10 treats first as a Class and creates an instance through the shared
     * InstanceAllocator, rethrowing any failure as a RuntimeException that names the class. Every
     * other kind treats first as the message of a JsonIOException, so for those kinds construct
     * always throws.
     */
    override fun construct(): Any {
        when (this.kind) {
            10 -> {
                try {
                    val UnsafeAllocator = reflectsupport.InstanceAllocator.shared.allocate(first as Class<*>?)
                    return UnsafeAllocator
                } catch (e: java.lang.Exception) {
                    throw RuntimeException(
                        "Unable to create instance of ${first as Class<*>?}." +
                        " Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> throw JsonIOException(first as String?)
        }
    }

    /**
     * Builds a suffix from the null properties. For example, first null and second "v" gives str "
     * key", and the message "Missing required properties: key". Both null give " key value".
     */
    fun build(): KeyValueEntry {
        var str: String
        var str2 = if (first as String? == null) " key" else ""
        str = if (second as String? == null) str2 + " value" else str2
        if (str.isEmpty()) {
            return KeyValueEntry(first as String, second as String)
        }
        throw IllegalStateException("Missing required properties:$str")
    }

    /**
     * Works only on the instance returned by acquireLock. The lock is released before the channel
     * is closed.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * The two sets are separate, so a reader between them can see first already zero while second
     * still holds its old value.
     */
    fun resetCounters() {
        (first as AtomicLong).set(0L)
        (second as AtomicLong).set(0L)
    }

    /**
     * createNewFile leaves an existing marker as it is and reports nothing. A failure is only
     * logged, with the file name from first.
     */
    fun createMarkerFile() {
        try {
            val marker = second as crashfiles.MarkerStore
            val fileName = first as String?
            File(marker.rootDir, fileName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ${first as String?}", e)
        }
    }

    /**
     * second holds a CrashSetupTask whose chain leads to the ReportController, and first holds the
     * Executor used for dispatch. The returned result is completed whether or not settings
     * arrived.
     */
    override fun processAppSettings(value: Any?): tasks.PendingResult {
        val settingsData = value as appsettings.AppSettingsData?
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
        } else {
            val ctrl = ((second as CrashSetupTask).second as CrashCoreHolder).second as ReportController
            // Reports are prepared before the report task is dispatched and the signal is
            // released.
            ReportController.prepareReports(ctrl)
            ((second?.let { ((it as CrashSetupTask).second as CrashCoreHolder).second as ReportController } ?: null) as ReportController).reportTask.dispatch(null, (first as Executor?))
            ((second?.let { ((it as CrashSetupTask).second as CrashCoreHolder).second as ReportController } ?: null) as ReportController).reportSignal.release(null)
        }
        return PendingResults.completed(null)
    }

    /**
     * Values are taken as ProtoValues keyed by String, and each goes through decodeValue, so
     * nested maps become nested HashMaps.
     */
    fun convertMap(map: Map<*, *>): HashMap<String, Any?> {
        val resultMap = HashMap<String, Any?>()
        for ((key, value) in map as Map<String, ProtoValue>) {
            resultMap[key] = decodeValue(value)
        }
        return resultMap
    }

    /**
     * The !! throws if the entry is absent, which the kind 13 constructor prevents by always
     * putting it.
     */
    fun getAppOpenEntry(): influencechannels.InfluenceChannel {
        val cache = first as ConcurrentHashMap<Any, Any>
        return cache.get(influence.InfluenceKeys.APP_OPEN_KEY)!! as influencechannels.InfluenceChannel
    }

    /**
     * Picks a branch by the type order of the value. The reference branch needs a
     * FirebaseFirestore in first, and the server-time branch needs a ServerTimeMode in second.
     */
    fun decodeValue(value: ProtoValue): Any? {
        when (firestoremodel.ValueTypes.typeOrder(value)) {
            0 -> return null
            1 -> return value.getBooleanValue()
            // Value type case 3 yields the integer value; any other number yields the double
            // value.
            2 -> return if (enumsupport.Ordinals.matches(value.getValueTypeCase(), 3)) value.getIntegerValue() else value.getDoubleValue()
            3 -> {
                val timestamp = value.getTimestampValue()
                val seconds = timestamp.seconds
                val nanos = timestamp.nanos
                // SnapshotTime takes nanos before seconds.
                return firestoretime.SnapshotTime(nanos, seconds)
            }
            4 -> {
                // Ordinal 1 returns the pending write time, ordinal 2 decodes the previous value
                // recursively (null if there is none), and any other ordinal returns null.
                when ((second as firestoreapi.ServerTimeMode).ordinal) {
                    1 -> {
                        val writeTime = servertime.PendingWrites.writeTimeOf(value)
                        val seconds = writeTime.seconds
                        val nanos = writeTime.nanos
                        return firestoretime.SnapshotTime(nanos, seconds)
                    }
                    2 -> {
                        val num_1 = servertime.PendingWrites.previousValueOf(value)
                        return if (num_1 != null) decodeValue(num_1) else null
                    }
                    else -> return null
                }
            }
            5 -> return value.getStringValue()
            6 -> {
                val bytes = value.getBytesValue()
                app.firestore.util.Preconditions.checkNotNull(bytes, "Provided ByteString must not be null.")
                return firestoreapi.BinaryData(bytes)
            }
            7 -> {
                val path = firestoremodel.ResourcePaths.parse(value.getReferenceValue())
                val segmentCount = path.length()
                // For "projects/p/databases/d/documents/c/x", segments 0 and 2 match, so the
                // project is p and the database is d; a name with three or fewer segments fails
                // the check.
                val isValid = segmentCount > 3 && path.segment(0) == "projects" && path.segment(2) == "databases"
                checks.Invariants.require(isValid, "Tried to parse an invalid resource name: %s", path)
                val projectName = path.segment(1)
                val databaseName = path.segment(3)
                val resourcePath = firestoremodel.DatabaseKey(projectName, databaseName)
                val userDataPath = firestoremodel.DocumentName.fromName(value.getReferenceValue())
                val currentDatabase = (first as FirebaseFirestore).databaseId
                // A reference to another database is only logged; the handle is still bound to the
                // current Firestore instance.
                if (resourcePath != currentDatabase) {
                    logging.FirestoreLog.log(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", userDataPath.path, projectName, databaseName, currentDatabase.projectName, currentDatabase.databaseName)
                }
                return firestoreapi.DocumentHandle(userDataPath, first as FirebaseFirestore)
            }
            8 -> {
                val latitude = value.getGeoPointValue().getLatitude()
                val longitude = value.getGeoPointValue().getLongitude()
                return firestoreapi.GeoCoordinate(latitude, longitude)
            }
            9 -> {
                val arrayValue = value.getArrayValue()
                // The list is sized to the element count, and each element is decoded recursively,
                // so nested arrays and maps keep their shape.
                val arrayList = ArrayList<Any?>(arrayValue.getValuesCount())
                for (element in arrayValue.getValuesList()) {
                    arrayList.add(decodeValue(element))
                }
                return arrayList
            }
            10 -> return convertMap(value.getMapValue().getFieldsMap())
            else -> {
                // The throw makes this branch end even if fail returns.
                checks.Invariants.fail("Unknown value type: ${typenames.ValueTypeNames.nameOf(value.getValueTypeCase())}")
                throw NullPointerException()
            }
        }
    }

    /**
     * entries alternates name, value, name, value. Name and value must be non-empty and non-null,
     * and may contain only characters from 0x20 to 0x7e; any other character throws with its code
     * and index.
     */
    fun addHeader(name: String, value: String?) {
        val builder = second as headers.HeaderListBuilder
        if (name.isEmpty()) { throw IllegalArgumentException("name is empty") }
        name.forEachIndexed { i, char ->
            if (char <= '\u001f' || char >= '\u007f') throw IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", char.code, i, name))
        }
        if (value == null) { throw IllegalArgumentException("value == null") }
        value.forEachIndexed { i, char ->
            if (char <= '\u001f' || char >= '\u007f') throw IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", char.code, i, value))
        }

        // 同じ名前のヘッダーを大文字小文字を区別せずに取り除く
        var i = 0
        // Only even indices, the names, are compared. For entries [a, 1, B, 2] and name "b": at
        // i=2 the pair is removed, i goes back to 0 and then up to 2, and the loop ends with [a,
        // 1]. The new pair is then appended with its value trimmed.
        while (i < builder.entries.size) {
            if (name.equals(builder.entries.get(i) as String, ignoreCase = true)) {
                (builder.entries as MutableList<Any>).removeAt(i)
                (builder.entries as MutableList<Any>).removeAt(i)
                i -= 2
            }
            i += 2
        }
        (builder.entries as MutableList<Any>).add(name)
        (builder.entries as MutableList<Any>).add(value.trim())
    }

    /**
     * Text nodes get no tail. Every other node has its closing part written to the Appendable in
     * first, and an IOException is rethrown as the unchecked SerializationException.
     */
    override fun serializeNode(node: markup.MarkupNode, depth: Int) {
        if (node.nodeName() == "#text") {
            return
        }
        try {
            node.appendTail(first as Appendable, depth, second as markup.WriteOptions)
        } catch (ex: IOException) {
            throw org.jsoup.SerializationException(ex)
        }
    }

    /**
     * Acts only when the balancer still maps this host's addresses (with empty attributes) to this
     * same host object, so updates from a host that has been replaced are dropped.
     */
    override fun onConnectivityChange(newState: connectivity.StateSnapshot) {
        val balancer = second as balancing.RotatingBalancer
        val host = (first as ChannelEndpoint)

        val endpointMap = balancer.endpoints
        val addressGroup = host.getAddressGroup()
        val kS = endpointMap.get(AddressGroup(addressGroup.addresses, connectivity.AttributeSet.EMPTY))
        if (kS === host) {
            val status_1 = newState.state
            val transClosed = connectivity.LinkState.TRANSIENT_FAILURE
            val idle = connectivity.LinkState.IDLE
            // Either a failure or a drop to idle asks the helper to resolve again.
            if (status_1 == transClosed || status_1 == idle) {
                balancer.helper.refreshResolution()
            }
            val status_2 = newState.state
            // An idle host is asked to connect again at once.
            if (status_2 == idle) {
                host.requestConnection()
            }
            // For example, if the stored state is TRANSIENT_FAILURE, a new CONNECTING is not
            // stored but READY is; once a state is stored, the balancer recomputes its overall
            // state.
            val hu = balancing.RotatingBalancer.stateRefOf(host)
            // TRANSIENT_FAILURE の間は CONNECTING / IDLE への遷移を反映しない
            if (!(hu.value as connectivity.StateSnapshot).state.equals(transClosed)
                || !status_2.equals(connectivity.LinkState.CONNECTING) && !status_2.equals(idle)) {
                hu.value = newState
                balancer.updateState()
            }
        }
    }

    /**
     * second must hold the TypeAdapter, and first is cast to Gson.
     */
    override fun fromJson(value: Any?): Any? {
        val body = value as ResponseContent
        val gson = first as com.google.gson.Gson
        // Reuses the reader cached on the body; otherwise it uses the charset from the content
        // type, or UTF-8 when there is none, and caches the new reader.
        val reader = body.cachedReader ?: run {
            val charset = body.contentType()?.charsetOr(Charsets.UTF_8)
                ?: Charsets.UTF_8
            EncodingReader(body.source(), charset).also {
                body.cachedReader = it
            }
        }
        val jsonReader = jsonstream.JsonTokenReader(reader)
        // Strict mode rejects non-standard JSON instead of accepting it.
        jsonReader.lenient = false
        try {
            val result = (second as TypeAdapter<*>).read(jsonReader)
            // Any token other than 10 after the value is treated as unread input, and the document
            // is rejected.
            if (jsonReader.peekToken() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed on success and on failure alike.
            body.close()
        }
    }

    fun getDefaultEntry(): influencechannels.InfluenceChannel {
        val defaultMap = first as ConcurrentHashMap<Any, Any>
        return defaultMap.get(influence.InfluenceKeys.DEFAULT_KEY)!! as influencechannels.InfluenceChannel
    }

    /**
     * Unlike serializeNode, this writes the opening part for every node, text nodes included.
     */
    override fun writeValue(node: markup.MarkupNode, depth: Int) {
        try {
            node.appendHead(first as Appendable, depth, second as markup.WriteOptions)
        } catch (e: IOException) {
            throw org.jsoup.SerializationException(e)
        }
    }

    /**
     * APP_CLOSE gives an empty list, APP_OPEN gives [app open channel, default channel], and any
     * other action gives only [default channel].
     */
    fun getEntriesForAction(entryAction: AppEntryAction): ArrayList<influencechannels.InfluenceChannel> {
        val arrayList = ArrayList<influencechannels.InfluenceChannel>()
        if (entryAction == AppEntryAction.APP_CLOSE) {
            return arrayList
        }
        val appOpenEntry = if (entryAction == AppEntryAction.APP_OPEN) {
            getAppOpenEntry()
        } else {
            null
        }
        appOpenEntry?.let { arrayList.add(it) }
        arrayList.add(getDefaultEntry())
        return arrayList
    }

    /**
     * The flag on the task is set first, then the future is cancelled without interrupting a run
     * that has already started.
     */
    fun cancelTask() {
        (first as CancellableTask).first = true
        (second as ScheduledFuture<*>).cancel(false)
    }
}
