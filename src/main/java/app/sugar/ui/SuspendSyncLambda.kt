/*
 * Runs one of several small callbacks chosen by resumeLabel, with three captured values
 * reinterpreted differently for each label. Label 0 resolves a navigation back stack entry, and
 * label 1 attaches a lifecycle observer to a fragment's view lifecycle. Label 2 scans query
 * results and either reports that a revision field has reached a target or writes that field back
 * incremented by one. Label 3 turns a finished HttpURLConnection into a ResponseResult with a
 * streaming body channel, and every other label routes its argument to handleException as a
 * Throwable.
 */
package app.sugar.ui

import app.asserts.Assertions
import app.buffers.ByteBufferPool
import app.channel.ChannelHandle
import app.channel.ChannelSymbols
import app.client.ResponseResult
import app.dispatch.ScopeDispatch
import app.firebase.support.SessionHelper
import app.firestore.DeleteMarker
import app.firestore.EntryHolder
import app.firestore.FieldName
import app.firestore.QueryResult
import app.firestore.core.UpdateSource
import app.firestore.core.WriteTask
import app.firestore.mutation.FieldMaskSet
import app.firestore.mutation.PatchWrite
import app.firestore.mutation.WriteCondition
import app.firestore.parse.ParseContext
import app.firestore.parse.ParsedData
import app.firestore.util.DirectExecutor
import app.firestore.util.ErrorTransformers
import app.firestore.util.Preconditions
import app.fragments.FragmentHolder
import app.http.HeaderFactory
import app.http.HttpResponseData
import app.io.WriterBlock
import app.lambda.SugarLambdaBase
import app.model.DocKey
import app.model.ObjectBuilder
import app.model.SegmentPath
import app.scope.ContextBoundScope
import app.ixlanex.main.FailureCallback
import app.sugar.sync.SugarArgs
import app.sugar.sync.SuccessCallback
import app.support.EventLog
import app.tasks.MainExecutors
import app.tasks.TaskSource
import com.google.firebase.firestore.FirebaseFirestore
import firestoreapi.ServerTimeMode
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HeadersImpl
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteChannelWithMappedExceptions
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ChannelCoroutines
import io.ktor.utils.io.jvm.javaio.InputStreamWriterBlock
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

/**
 * The three captures have no fixed meaning: each branch casts them to the types it needs, so the
 * label and the captured values must be created together or the casts fail at run time.
 */
class SuspendSyncLambda(
    val captureFirst: Any?,
    val captureSecond: Any?,
    val captureThird: Any?,
    val resumeLabel: Int,
) : SugarLambdaBase(1), Function1<Any?, Any?> {
    /**
     * Labels 0 to 3 cast p1 to the parameter type of the matching overload, so a mismatched
     * argument throws ClassCastException. Any other label, including 4, casts p1 to Throwable and
     * returns Unit from handleException.
     */
    override fun invoke(p1: Any?): Any? =
        when (resumeLabel) {
            0 -> {
                invoke((p1 as BackStackEntry))
            }

            1 -> {
                invoke(p1 as androidx.lifecycle.LifecycleOwner?)
            }

            2 -> invoke(p1 as QueryResult)
            3 -> invoke(p1 as HttpURLConnection)

            else -> handleException(p1 as Throwable)
        }

    /**
     * Label 4 checks captureFirst against ChannelSymbols.EMPTY. Every other label uses
     * captureFirst as a Throwable handler and captureSecond as the value given to
     * ScopeDispatch.cancel, and resumes captureThird with the returned job when one comes back.
     */
    fun handleException(e: Throwable) {
        when (resumeLabel) {
            4 -> {
                if (captureFirst !== ChannelSymbols.EMPTY) {
                    (captureSecond as ChannelHandle).onUndelivered
                    EventLog.record(captureThird)
                    throw NullPointerException()
                }
            }

            else -> {
                val func = captureFirst as Function1<Throwable, Unit>
                val exceptionHandler = captureThird as CoroutineContext
                val job =
                    ScopeDispatch.cancel(
                        func,
                        captureSecond,
                        null,
                    )
                // Nothing is resumed when cancel yields null, so the handler's context is touched
                // only when a job exists.
                if (job != null) {
                    ScopeDispatch.resume(exceptionHandler, job)
                }
            }
        }
    }

    /**
     * Returns null when the entry's destination is not a NavGraph or the navigator resolves
     * nothing. It returns the same entry when resolution lands on the same destination, and
     * otherwise returns the entry the navigator state creates for the resolved destination with
     * re-derived arguments.
     */
    private fun invoke(backStackEntry: BackStackEntry): BackStackEntry? {
        val destination = backStackEntry.destination as? NavGraph ?: return null
        val navigator = captureFirst as Navigator
        val arguments = backStackEntry.arguments
        val navOptions = captureSecond as NavOptions?
        EventLog.record(captureThird)
        val resolvedDestination =
            navigator.resolve(destination, arguments, navOptions)
                ?: return null
        // Reusing the entry when nothing changed avoids asking the navigator state to create a
        // second entry for the same destination.
        return if (resolvedDestination == destination) {
            backStackEntry
        } else {
            navigator.state.onNavigate(
                resolvedDestination,
                resolvedDestination.getArgs(backStackEntry.arguments),
            )
        }
    }

    /**
     * Does nothing when owner is null or when the holder's back stack already has a pair whose
     * first element equals this fragment's tag.
     */
    private operator fun invoke(owner: androidx.lifecycle.LifecycleOwner?) {
        val observed = captureFirst as FragmentHolder
        val currentFragment = captureSecond as androidx.fragment.app.TaggedFragment
        // Only attach the observer when the fragment has no pending operation.
        if (observed.backStack.none {
                it.first == currentFragment.tag
            } && owner != null
        ) {
            val viewOwner = currentFragment.getViewLifecycleOwner()
            // The view lifecycle owner is initialized before its registry is read, so
            // lifecycleRegistry is available on the next line.
            viewOwner.initialize()
            val lifecycleRegistry = viewOwner.lifecycleRegistry
            // States are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so a view
            // lifecycle that is destroyed or not yet created gets no observer.
            if (lifecycleRegistry.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                val observer = observed.factory.invoke(captureThird as BackStackEntry)
                lifecycleRegistry.addObserver(observer as androidx.lifecycle.LifecycleObserver)
            }
        }
    }

    /**
     * Checks every entry, not just the first match. For each entry whose snapshot kind name equals
     * args.key, it reads the Long field named by args.first. For example, revision 5 with target 5
     * calls onTargetFieldFound, while revision 3 with target 5 queues an update writing 4.
     */
    private operator fun invoke(elements: QueryResult) {
        val targetDocumentField = captureFirst as SugarArgs
        val onTargetFieldFound = captureSecond as Function0<*>
        val onFailure = captureThird as Function0<Unit>
        val iterator = elements.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                return
            }
            // The loop returns only when the iterator is exhausted, so one call can fire several
            // callbacks or writes if several entries match.
            val entry = iterator.next() as EntryHolder
            if (entry.snapshot.kind.name() == targetDocumentField.key as String?) {
                // Converts the document's raw field map into plain values so the revision field
                // can be read by name.
                val writer = SessionHelper(entry.firestore, ServerTimeMode.NONE, 4)
                val document = entry.data
                val data =
                    if (document == null) {
                        null
                    } else {
                        writer.convertMap(document.snapshot.data().fields().value())
                    }
                Assertions.verify(
                    data != null,
                    "Data in a QueryDocumentSnapshot should be non-null",
                )
                Assertions.verify(
                    data != null,
                    "Data in a QueryDocumentSnapshot should be non-null",
                )
                // Throws if the field is absent or is not a Long, because the cast runs before any
                // comparison.
                val targetDocumentRevision = data!![targetDocumentField.first as String?] as Long
                if (targetDocumentRevision >= targetDocumentField.second) {
                    onTargetFieldFound.invoke()
                } else {
                    // Increment the counter field of the target document by one.
                    val collection =
                        (targetDocumentField.third as FirebaseFirestore)
                            .collection(targetDocumentField.collectionPath as String?)
                    val documentPath = targetDocumentField.key as String?
                    Preconditions.checkNotNull(
                        documentPath,
                        "Provided document path must not be null.",
                    )
                    // The document path is appended to the collection path. For example, "items"
                    // plus "abc" gives 2 segments and is accepted, while "items" plus "abc/def"
                    // gives 3 segments and throws below.
                    val path = collection.query.path.append(SegmentPath.fromString(documentPath))
                    if (path.length() % 2 != 0) {
                        throw IllegalArgumentException(
                            "Invalid document reference. Document references must have an even number of segments, but " +
                                path.asString() + " has " + path.length(),
                        )
                    }
                    val documentKey = DocKey(path)
                    val firestore = collection.firestore
                    val fieldName = targetDocumentField.first
                    val nextRevision: Long = targetDocumentRevision + 1L
                    val extraArguments = arrayOfNulls<Any>(0)
                    val reader = firestore.userDataReader
                    // Builds an alternating name/value list. Because extraArguments is empty, it
                    // holds exactly the field name and the new revision.
                    val fieldsAndValues = ArrayList<Any?>()
                    fieldsAndValues.add(fieldName)
                    fieldsAndValues.add(nextRevision)
                    Collections.addAll(fieldsAndValues, *extraArguments)
                    // Only even indexes hold names; a bad name at index 0 is reported as argument
                    // position 2.
                    for (index in 0 until fieldsAndValues.size step 2) {
                        val name = fieldsAndValues[index]
                        if (name !is String && name !is FieldName) {
                            throw IllegalArgumentException(
                                "Excepted field name at argument position " + (index + 1 + 1) +
                                    " but got " + name +
                                    " in call to update.  The arguments to update should alternate between field names and values",
                            )
                        }
                    }
                    Assertions.verify(
                        fieldsAndValues.size % 2 == 0,
                        "Expected fieldAndValues to contain an even number of elements",
                    )
                    // The accumulator gathers the field mask and any transforms produced while
                    // each value is parsed, and both are read back after the loop.
                    val accumulator = ParsedData(UpdateSource.Update)
                    val emptyPath = SegmentPath.EMPTY_PATH
                    val updates = ObjectBuilder()
                    val pairs = fieldsAndValues.iterator()
                    // Pairs are consumed two at a time, which relies on the even-size check above;
                    // an odd list would make the second next() throw.
                    while (pairs.hasNext()) {
                        val name = pairs.next()
                        val value = pairs.next()
                        val isString = name is String
                        Assertions.verify(
                            isString || name is FieldName,
                            "Expected argument to be String or FieldPath.",
                        )
                        val fieldPath: SegmentPath =
                            if (isString) {
                                val text = name
                                Preconditions.checkNotNull(
                                    text,
                                    "Provided field path must not be null.",
                                )
                                // String names may not contain reserved characters; such names
                                // must arrive as FieldName instances instead.
                                Preconditions.checkArgument(
                                    !FieldName.RESERVED.matcher(text).find(),
                                    "Use FieldPath.of() for field names containing '~*/[]'.",
                                )
                                val parsed =
                                    try {
                                        // Splitting with limit -1 keeps empty segments, so "a..b"
                                        // yields "a", "" and "b". Any IllegalArgumentException
                                        // from FieldName.of is rethrown with the path-format
                                        // message.
                                        FieldName.of(*Pattern.compile("\\.").split(text, -1))
                                    } catch (e: IllegalArgumentException) {
                                        throw IllegalArgumentException(
                                            EventLog.concat(
                                                "Invalid field path (",
                                                text,
                                                "). Paths must not be empty, begin with '.', end with '.', or contain '..'",
                                            ),
                                        )
                                    }
                                parsed.path
                            } else {
                                (name as FieldName).path
                            }
                        // A delete marker adds its path to the mask but puts no value into
                        // updates.
                        if (value is DeleteMarker) {
                            (accumulator.mask as MutableSet<Any?>).add(fieldPath)
                        } else {
                            val childPath = if (emptyPath == null) null else emptyPath.append(fieldPath)
                            val parseContext =
                                ParseContext(accumulator, childPath, false)
                            // Each segment of the full path is validated before the value is
                            // parsed, so an invalid segment fails before anything is added to the
                            // mask.
                            if (parseContext.path != null) {
                                var segmentIndex = 0
                                while (segmentIndex < parseContext.path.length()) {
                                    parseContext.validatePathSegment(
                                        parseContext.path.segment(segmentIndex),
                                    )
                                    segmentIndex++
                                }
                            }
                            val parsedValue = reader.parseData(value, parseContext)
                            // A null parse result leaves both the mask and updates untouched for
                            // that field.
                            if (parsedValue != null) {
                                (accumulator.mask as MutableSet<Any?>).add(fieldPath)
                                updates.set(fieldPath, parsedValue)
                            }
                        }
                    }
                    // Snapshots the mask and transforms gathered during parsing; the transforms
                    // list is exposed read-only.
                    val mask = FieldMaskSet(accumulator.mask as Set<*>)
                    val transforms = Collections.unmodifiableList(accumulator.transforms as ArrayList<*>)
                    val updateData = ParsedData(updates, mask, transforms, 0)
                    val client = firestore.client
                    val precondition = WriteCondition(null, true)
                    // The update is sent as a single patch against the document key, carrying the
                    // parsed values, the mask, the write condition and the transforms.
                    val mutations =
                        Collections.singletonList(
                            PatchWrite(
                                documentKey,
                                updateData.data as ObjectBuilder,
                                updateData.mask as FieldMaskSet,
                                precondition,
                                updateData.transforms as List<*>,
                            ),
                        )
                    synchronized(client.queue.lock) {}
                    // The TaskSource is completed by the queued WriteTask, and its task is the one
                    // the listeners below observe.
                    val completion = TaskSource()
                    val writeRunnable = WriteTask(client, mutations, completion, 11)
                    client.queue.enqueue(writeRunnable)
                    // The continuation runs on the direct executor and maps the result through
                    // ErrorTransformers.VOID before the listeners see it.
                    val continued = completion.task.continueWith(DirectExecutor.INSTANCE, ErrorTransformers.VOID)
                    val completionHandler = androidx.fragment.app.ValueLambda(6, onFailure)
                    val successCallback = SuccessCallback(1, completionHandler)
                    val writeTask = continued
                    val mainThread = MainExecutors.MAIN_THREAD
                    // Both listeners run on the main thread, and both are built around onFailure,
                    // so onTargetFieldFound is not called on this path even after a successful
                    // write.
                    writeTask.addOnSuccessListener(mainThread, successCallback)
                    writeTask.addOnFailureListener(mainThread, FailureCallback(onFailure, 1))
                }
            }
        }
    }

    private operator fun invoke(httpURLConnection: HttpURLConnection): ResponseResult {
        // Reading responseCode sends the request if it has not been sent yet, so this line can
        // block on the network.
        val statusCode = httpURLConnection.responseCode
        val statusMessage = httpURLConnection.responseMessage
        // Uses the server's reason phrase when there is one, then a known entry for the code, and
        // otherwise labels it "Unknown Status Code".
        val status =
            if (statusMessage != null) {
                HttpResponseData(statusCode, statusMessage)
            } else {
                HttpResponseData.KNOWN[statusCode] ?: HttpResponseData(
                    statusCode,
                    "Unknown Status Code",
                )
            }
        val context = captureFirst as CoroutineContext
        val url = captureSecond as HttpRequestData
        // HttpURLConnection throws from getInputStream for error statuses, so the error stream
        // supplies the body in that case. Since the error stream may be null, the body can end up
        // as ByteReadChannel.Empty.
        val inputStream =
            try {
                httpURLConnection.inputStream
            } catch (ex: IOException) {
                httpURLConnection.errorStream
            }
        val stream = inputStream?.buffered()
        val channel: ByteReadChannel
        if (stream != null) {
            // Pumps the buffered stream into a channel through a writer coroutine in GlobalScope
            // that runs with the caller's context.
            val input =
                ChannelCoroutines.writer(
                    GlobalScope,
                    context,
                    true,
                    InputStreamWriterBlock(ByteBufferPool.DEFAULT, stream, null),
                ).channel
            // A second channel wraps the first so read failures pass through an exception mapper
            // that holds the request data.
            if (input != null) {
                // Reuse the caller's job when present, otherwise attach a new one.
                val scopeContext =
                    if (context[Job] != null) context else context + Job(null)
                val scope = ContextBoundScope(scopeContext)
                val exceptionMapper = androidx.fragment.app.ValueLambda(11, url)
                val output = ByteChannelWithMappedExceptions(exceptionMapper, false)
                channel = output
                // Copies the input channel into the mapped output on Dispatchers.Default inside
                // the caller-bound scope; the output is what the response exposes.
                ChannelCoroutines.launchChannel(
                    scope,
                    Dispatchers.Default,
                    output,
                    false,
                    WriterBlock(input, output, null),
                )
            } else {
                channel = ByteReadChannel.Empty
            }
        } else {
            channel = ByteReadChannel.Empty
        }
        // The response carries captureThird as its GMTDate and the caller's context.
        return ResponseResult(
            status,
            captureThird as GMTDate,
            HeadersImpl(
                httpURLConnection.headerFields.mapKeys {
                    // HttpURLConnection reports the status line under a null key. That key becomes
                    // "" here and is dropped by the blank filter, while every other header name is
                    // lowercased with the default locale.
                    it.key?.lowercase(Locale.getDefault())
                        .orEmpty()
                }.filter { !it.key.isBlank() },
            ),
            HeaderFactory.INSTANCE,
            channel,
            context,
        )
    }
}
