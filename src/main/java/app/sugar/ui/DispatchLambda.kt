/*
 * Multiplexes many unrelated single-argument callbacks into one class: the integer case index
 * picks the behaviour, and the two captured values are reinterpreted for each case. invoke routes
 * its argument by index. Case 0 configures navigation options, 1 and 2 run database work through
 * runOnDatabase, 3 renders a scores state, 4 handles an activity result, 5 chains two callbacks
 * and 7 merges headers. Every other index passes the argument as a Throwable to onCompletion,
 * which branches again on the same index. Each capture must have the type its case casts to, or
 * the call fails with a ClassCastException.
 */
package app.sugar.ui

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder
import com.galdelin.idlefarme.R
import com.galdelin.idlefarme.catcher.presentantion.ui.ScoreSugarFragment
import recycler.DiffListAdapter
import dispatch.HandlerDispatcher
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import jobs.JobTracker
import lambdas.SugarLambdaBase
import lists.ListDiffTask
import logging.RequestLogger
import queries.QuerySpec
import requests.RequestContent
import results.ResultHost
import scores.ScoresError
import scores.ScoresLoaded
import scores.ScoresLoading
import scores.ScoresUiState
import sdk.SdkSettings
import sdk.Validate
import seq.SequenceOps
import sqlite.SqlDatabase
import states.JobState

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * [firstCapture] and [secondCapture] are interpreted per case.
 */
class DispatchLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondCapture: Any?,
) : SugarLambdaBase(1), Function1<Any?, Any?> {

    /**
     * Case 1 runs raw SQL, with firstCapture as the statement and secondCapture as the bind
     * arguments, and returns null. Any other index, which is 2 when called from invoke, casts
     * firstCapture to a QuerySpec and returns what db.execute returns.
     */
    @Suppress("UNCHECKED_CAST")
    fun runOnDatabase(db: SqlDatabase): Any? = when (caseIndex) {
        1 -> {
            db.execSql(firstCapture as String?, secondCapture as Array<Any?>?)
            null
        }

        else -> db.execute(firstCapture as QuerySpec)
    }

    /**
     * Cases 6, 9 and 10 act only when error is non-null and do nothing on success. Case 8 runs
     * either way. Any other index removes the captured Runnable from the dispatcher's handler, so
     * pending posted work is dropped whether completion failed or not.
     */
    fun onCompletion(error: Throwable?) {
        when (caseIndex) {
            // Only a failure posts FAILED to the tracker; success leaves its state untouched here.
            6 -> {
                if (error != null) {
                    (firstCapture as JobTracker).state
                        .post(
                            JobState.FAILED
                        )
                }
            }

            8 -> {
                // The accumulated text is logged as one entry and then flushed, even when the
                // completion carried an error.
                val deferred = firstCapture as RequestLogger
                val started = (secondCapture as StringBuilder).toString()
                deferred.log(started)
                deferred.flush()
            }

            // Both read channels are cancelled with the same cause, so each side sees the original
            // failure.
            9 -> {
                if (error != null) {
                    (firstCapture as ByteReadChannel).cancel(error)
                    (secondCapture as ByteReadChannel).cancel(error)
                }
            }

            // Same as case 9, applied to a pair of write channels.
            10 -> {
                if (error != null) {
                    (firstCapture as ByteWriteChannel).cancel(error)
                    (secondCapture as ByteWriteChannel).cancel(error)
                }
            }

            else -> {
                (firstCapture as HandlerDispatcher)
                    .handler
                    .removeCallbacks(secondCapture as Runnable?)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Case 0 fills the route options: enter and exit animations come from the defaults, while
        // both pop animations are overridden with -1.
        0 -> {
            val dispatcherHolder = p1 as RouteOptionsBuilder
            val animations = NavDefaults.defaultAnimations
            val infoHolder = AnimBuilder()
            // The default animation block is applied to a fresh AnimBuilder so its enter and exit
            // values can be read back.
            animations.invoke(infoHolder)

            val options = dispatcherHolder.options
            options.enterAnim = infoHolder.enter
            options.exitAnim = infoHolder.exit
            options.popEnterAnim = -1
            options.popExitAnim = -1

            val handle = firstCapture as RouteNode
            // Pop up to the start destination only when the current destination's parent
            // is not part of the chain starting at the target graph.
            val isGraphIntent =
                handle is RouteGraph && run {
                    // generateSequence walks from the target through parentOf and stops at the
                    // first null, so the chain holds the target and its ancestors.
                    val sequence = generateSequence(
                        handle,
                        NavDefaults.parentOf
                    )
                    val current = secondCapture as RouteController
                    // Example: target graph G has parent R, and the current destination's parent
                    // is also R, so none is false and no popUpTo is set. When currentDestination
                    // is null, none compares against null and is true for the non-null nodes.
                    sequence.none { node -> node == current.currentDestination()?.parent }
                }
            if (isGraphIntent) {
                val controller = secondCapture as RouteController
                val graph = controller.graph
                    ?: error("You must call setGraph() before calling getGraph()")
                // findNode searches from the graph's start destination id. The pop target is the
                // last element of the chain built by repeatedly applying startDestinationOf.
                val startDest = graph.findNode(graph.startDestinationId, true)
                val destinationEntry = SequenceOps.lastElement(
                    generateSequence(
                        startDest,
                        NavDefaults.startDestinationOf
                    )
                )

                // The route will pop back to that resolved destination's id.
                dispatcherHolder.popUpToId =
                    destinationEntry.id

                val holder = PopUpToBuilder()
                NavDefaults.inclusivePopUp
                    .invoke(holder)

                // The inclusive flag comes from applying the builder to a fresh PopUpToBuilder, not
                // from the controller.
                dispatcherHolder.popUpToInclusive = holder.inclusive
            }
            Unit
        }

        1, 2 -> runOnDatabase(p1 as SqlDatabase)

        3 -> {
            // Loading is matched by equality and the other states by type. A state that matches no
            // branch changes nothing.
            val state = p1 as ScoresUiState
            when {
                state == ScoresLoading -> {
                    val fragment = firstCapture as ScoreSugarFragment
                    fragment.binding.progressBar.visibility =
                        View.VISIBLE
                    fragment.binding.titleText.visibility = View.GONE
                }

                state is ScoresError -> {
                    val fragment = firstCapture as ScoreSugarFragment
                    fragment.binding.progressBar.visibility =
                        View.GONE
                    fragment.binding.titleText.visibility = View.VISIBLE
                    fragment.binding.titleText.text = state.message
                }

                state is ScoresLoaded -> {
                    val fragment = firstCapture as ScoreSugarFragment
                    fragment.binding.progressBar.visibility =
                        View.GONE
                    if (state.scores.isNotEmpty()) {
                        val differ = (secondCapture as DiffListAdapter).differ
                        // Each submission gets a new generation number, which is passed to the
                        // background ListDiffTask.
                        val generation = ++differ.maxScheduledGeneration
                        val previousList = differ.list
                        val newList = state.scores
                        // Resubmitting the same list reference only bumps the generation.
                        if (newList !== previousList) {
                            val updateCallback = differ.updateCallback
                            if (newList == null) {
                                val size = previousList.size
                                differ.list = null
                                differ.readOnlyList = Collections.emptyList()
                                updateCallback.onRemoved(0, size)
                                differ.onCurrentListChanged(null)
                            } else if (previousList != null) {
                                (differ.config.backgroundExecutor as Executor)
                                    .execute(ListDiffTask(differ, previousList, newList, generation))
                            } else {
                                // With no previous list, the new list is installed directly and
                                // every row is reported as inserted without diffing. For example,
                                // five scores give onInserted(0, 5).
                                differ.list = newList
                                differ.readOnlyList = Collections.unmodifiableList(newList)
                                updateCallback.onInserted(0, newList.size)
                                differ.onCurrentListChanged(null)
                            }
                        }
                    } else {
                        // An empty score list shows the title with the no-scores message; the
                        // progress bar was already hidden above.
                        fragment.binding.titleText.visibility = View.VISIBLE
                        val binding = fragment.binding
                        binding.titleText.text =
                            fragment.getString(
                                R.string.there_is_no_saved_scores_yet
                            )
                    }
                }
            }
            Unit
        }

        4 -> {
            // Case 4: RESULT_OK forwards the result to the callback manager under the SDK
            // request-code offset plus 0. Any other result code finishes the captured activity.
            val result = p1 as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                val callbackManager = (firstCapture as ResultHost)
                    .callbackManager()
                val enabledBehaviors: HashSet<*> = SdkSettings.enabledBehaviors
                // This check runs before the callback manager is handed the result.
                Validate.sdkInitialized()
                callbackManager.onActivityResult(
                    SdkSettings.requestCodeOffset + 0,
                    result.resultCode,
                    result.data,
                )
            } else {
                (secondCapture as FragmentActivity).finish()
            }
            Unit
        }

        5 -> {
            // Case 5: the first callback is optional and runs first only when it is non-null. The
            // second is required, both receive the same argument, and the result is Unit.
            val originalCallback = firstCapture as Function1<Any?, Any?>?
            originalCallback?.invoke(p1)
            (secondCapture as Function1<Any?, Any?>).invoke(p1)
            Unit
        }

        7 -> {
            // Case 7: the captured headers are appended first and the request content's headers
            // after them, both into the same builder.
            val sink = p1 as HeadersBuilder
            sink.appendAll(firstCapture as Headers)
            sink.appendAll(
                (secondCapture as RequestContent).headers()
            )
            Unit
        }

        else -> {
            // Any unlisted index lands here, and a null argument is allowed because onCompletion
            // takes Throwable?.
            onCompletion(p1 as Throwable?)
            Unit
        }
    }
}
