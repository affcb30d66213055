/*
 * Runs one of many unrelated jobs behind a single zero-argument callback, picking the branch from
 * the integer selector i and casting the untyped origin to whatever that branch needs. Branches
 * create and restore navigation controllers, prepare SQLite statements and open helpers, show a
 * consent dialog on a menu fragment, obtain view models and result managers, assemble coroutine
 * contexts and serialization descriptors, or collect TLS certificates. The class holds no state of
 * its own besides i and origin, so a call's outcome depends only on those two values and the
 * objects origin reaches. If a selector is paired with the wrong origin type, the call fails at
 * run time with a ClassCastException.
 */
package androidx.lifecycle

import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.NavHostStateProvider
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.ValueLambda
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import builders.DescriptorBuilders
import catcher.GdprDismissListener
import app.catcher.binding.MenuSugarClickListener
import app.catcher.binding.ResultSugarFragmentArgs
import com.galdelin.idlefarme.R
import com.galdelin.idlefarme.catcher.presentantion.ui.MenuSugarFragment
import com.galdelin.idlefarme.catcher.presentantion.ui.ResultSugarFragment
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivActivity
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivViewModel
import contexts.ContextCombiner
import coroutines.OwnerSupport
import database.SqlDatabase
import ui.holders.CardHolder
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenKind
import dialogs.DialogParams
import dialogs.GdprDialogBuilder
import app.store.CoroutineErrorHandler
import helpers.HelperCallback
import holders.ValueHolder
import java.io.File
import java.security.cert.X509Certificate
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import lambdas.SugarLambdaBase
import navigation.NavBackStackEntryState
import navigation.NavController
import navigation.NavControllerViewModel
import navigation.NavHostController
import navigation.NavStateResult
import result.ResultManager
import scopes.NamedScope
import serializers.PolymorphicBase
import sqlite.HelperImpl
import sqlite.HelperRequest
import storage.SugarDataStore
import support.DescriptorSupport
import text.StringConcat
import tls.CertificateSource
import androidx.viewbinding.ViewBindings

/**
 * The value of i decides which branch runs in both invoke and showGdprDialog, and it also fixes
 * which type origin must have. For example, i = 7 needs a SugarDivActivity and i = 3 needs a
 * SugarDataStore.
 */
class DispatchLambda(val i: Int, val origin: Any?) : SugarLambdaBase(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (i) {
            0 -> {
                val owner = origin as ViewModelStoreOwner
                OwnerSupport.resolve(owner)
            }

            1 -> {
                // Builds a NavStateResult from the controller's context and navigator provider,
                // which is the same type branch 2 later casts graphLazy.value to.
                val navController = origin as NavController
                NavStateResult(navController.context, navController.navigatorProvider)
            }

            2 -> {
                val host = origin as NavHostFragment
                // A fragment has no context until it is attached, so asking for a controller
                // earlier fails here rather than later inside the navigators.
                val context = host.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val value = NavHostController(context)
                // Attach the fragment as lifecycle owner, moving the observer off the previous owner
                if (host != value.lifecycleOwner) {
                    val lifecycleOwner = value.lifecycleOwner
                    val lifecycleObserver = value.lifecycleObserver
                    lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    value.lifecycleOwner = host
                    host.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = host.viewModelStore
                val factory = NavControllerViewModel.FACTORY
                // The view model is swapped only when it differs from the one held in the host's
                // store. Once the back queue has entries, a swap is refused, so the store must be
                // set before any graph is set.
                if (value.viewModel != ViewModelProvider(viewModelStore, factory)
                        .get(NavControllerViewModel::class.java)
                ) {
                    if (!value.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    value.viewModel = ViewModelProvider(viewModelStore, factory)
                        .get(NavControllerViewModel::class.java)
                }
                val navigatorProvider = value.navigatorProvider
                navigatorProvider.addNavigator(
                    DialogFragmentNavigator(host.requireContext(), host.childFragmentManager)
                )
                val fragmentId = host.id
                // The ids 0 and -1 mean the fragment has no usable id of its own. In that case the
                // navigator targets nav_host_fragment_container; otherwise a host with id 42 uses
                // 42 as its container.
                val containerId =
                    if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
                navigatorProvider.addNavigator(
                    FragmentNavigator(host.requireContext(), host.childFragmentManager, containerId)
                )
                var navState: Bundle? = null
                val savedStateRegistry = host.savedStateRegistry
                val savedInstanceState =
                    savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedInstanceState != null) {
                    // The class loader is set first so that later reads of parcelable arrays can
                    // unmarshal the app's own state classes.
                    savedInstanceState.classLoader = value.context.classLoader
                    value.navigatorStateToRestore =
                        savedInstanceState.getBundle("android-support-nav:controller:navigatorState")
                    value.backStackToRestore =
                        savedInstanceState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = value.backStackStates
                    // The map is cleared before it is refilled, so no saved states left over from
                    // an earlier restore remain in it.
                    backStackStates.clear()
                    val destIds = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && backStackIds != null) {
                        // Destination ids and back-stack ids are paired by position. For example,
                        // destIds [7, 9] with ids ["a", "b"] gives 7 → "a" and 9 → "b".
                        var index = 0
                        for (destId in destIds) {
                            value.backStackMap[destId] = backStackIds[index]
                            index++
                        }
                    }
                    val stateIds = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            // Each saved-state id has its own array, stored under the key with the
                            // id appended. Ids whose array is missing are skipped.
                            val states = savedInstanceState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$id"
                            )
                            if (states != null) {
                                val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                                val iterator = states.iterator()
                                while (iterator.hasNext()) {
                                    val parcelable = iterator.next()
                                    // Entries are appended in array order, so the deque keeps the
                                    // same order the states were saved in.
                                    deque.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackStates[id] = deque
                            }
                        }
                    }
                    value.deepLinkHandled = savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The providers are registered after their state has been consumed, so the next
                // save writes fresh state under the same keys.
                savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    NavHostStateProvider(3, value)
                )
                val graphState = savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    host.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    NavHostStateProvider(4, host)
                )
                // A graph id restored from saved state takes precedence over the arguments, and it
                // is applied with null start arguments. The argument id is used only when the
                // restored id is 0.
                if (host.graphId != 0) {
                    value.setGraph((value.graphLazy.value as NavStateResult).getGraph(host.graphId), null)
                } else {
                    val arguments = host.arguments
                    val graphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    if (arguments != null) {
                        navState = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    // A graph id of 0 means no graph, so the controller is returned without one
                    // and something else has to set it later.
                    if (graphId != 0) {
                        value.setGraph((value.graphLazy.value as NavStateResult).getGraph(graphId), navState)
                    }
                }
                value
            }

            3 -> {
                val compiledSql = origin as SugarDataStore
                val sql = compiledSql.getSql()
                (compiledSql.database as SqlDatabase).run {
                    // An empty transaction is begun, marked successful and ended before the
                    // statement is compiled on the writable database from the SQL text held by the
                    // store.
                    beginTransaction()
                    setTransactionSuccessful()
                    endTransaction()
                    getConnection().getWritableDatabase().getStatement(sql)
                }
            }

            4 -> {
                val configuration = origin as HelperRequest
                val helper: SQLiteOpenHelper =
                    if (configuration.name != null && configuration.inMemory) {
                        HelperImpl(
                            configuration.context,
                            File(
                                configuration.context.noBackupFilesDir,
                                configuration.name
                            ).absolutePath,
                            HelperCallback(11, null),
                            configuration.errorHandler,
                            configuration.inMemoryFlag
                        )
                    } else {
                        HelperImpl(
                            configuration.context,
                            configuration.name,
                            HelperCallback(11, null),
                            configuration.errorHandler,
                            configuration.inMemoryFlag
                        )
                    }
                // Write-ahead logging is set on the finished helper, before any database is opened
                // through it.
                helper.setWriteAheadLoggingEnabled(configuration.walEnabled)
                helper
            }

            5 -> {
                // With i equal to 5, showGdprDialog builds and shows the consent dialog. This
                // branch always returns Unit.
                showGdprDialog()
                Unit
            }

            6 -> {
                val fragment = origin as ResultSugarFragment
                // The arguments bundle is parsed twice, once for each field.
                val sugarCatch = ResultSugarFragmentArgs.fromBundle(fragment.args).sugarCatch
                val sugarWin = ResultSugarFragmentArgs.fromBundle(fragment.args).sugarWin
                ResultManager(
                    Integer.parseInt(sugarCatch),
                    fragment.factory,
                    sugarWin
                )
            }

            7 -> {
                val activity = origin as SugarDivActivity
                val sugarDivActivity =
                    ViewModelProvider(activity).get(SugarDivViewModel::class.java)
                sugarDivActivity
            }

            9 -> {
                val ctx = origin as NamedScope
                val errorHandler = CoroutineErrorHandler()
                // A new parentless Job is combined with the error handler as the starting context.
                val context: CoroutineContext = ContextCombiner.combine(
                    Job(null),
                    errorHandler
                )
                // In CoroutineContext.plus, elements on the right replace those with the same key.
                // So a Job or handler inside baseContext overrides the ones just created, and the
                // CoroutineName, built from ctx.name and "-context", is added last.
                context.plus(ctx.baseContext).plus(
                    CoroutineName(StringConcat.concat(StringBuilder(), ctx.name, "-context"))
                )
            }

            10 -> {
                val viewHolderTarget = origin as ValueHolder
                viewHolderTarget.value
            }

            11 -> {
                val kind = OpenKind.INSTANCE
                val typeParameters = arrayOfNulls<Descriptor>(0)
                val scope = origin as PolymorphicBase
                // The descriptor gets the fixed serial name, the open kind and no type parameters.
                // ValueLambda receives the scope so the descriptor's contents can be filled from
                // it.
                val descriptor = DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    kind,
                    typeParameters,
                    ValueLambda(17, scope)
                )
                // The built descriptor is wrapped together with the scope's base class.
                ContextualDescriptor(descriptor, scope.baseClass)
            }

            12 -> {
                val descriptor = origin as DescriptorImpl
                // The descriptor's own type parameters are passed back in with it.
                DescriptorSupport.computeFor(descriptor, descriptor.typeParameters)
            }

            else -> {
                // Any selector not matched above, 8 included, reaches this branch, so origin must
                // then be a CertificateSource.
                val delegate = origin as CertificateSource
                // The !! throws a NullPointerException when no handshake is present. Each
                // certificate must be an X509Certificate, or the cast throws.
                delegate.handshake!!.certificates().map {
                    it as X509Certificate
                }
            }
        }
    }

    fun showGdprDialog() {
        // Only the value 5 builds the dialog. Every other selector treats origin as a Runnable and
        // runs it.
        when (i) {
            5 -> {
                val menuSugarFragment = origin as MenuSugarFragment

                val inflater = LayoutInflater.from(menuSugarFragment.requireContext())
                val viewBinding = menuSugarFragment.binding
                val viewRoot = viewBinding.rootLayout
                // The root layout is passed only to supply layout parameters. Because attachToRoot
                // is false, the dialog view is not added to the fragment's hierarchy.
                val view = inflater.inflate(R.layout.alert_gdpr_dialog, viewRoot, false)
                // A missing button fails at once with its resource name in the message, rather
                // than later when a click listener is set.
                val btnAgree = ViewBindings.findChildViewById(view, R.id.btnAgree) as AppCompatButton?
                    ?: kotlin.run {
                        val missingId = view.resources.getResourceName(R.id.btnAgree)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }
                val btnReject = ViewBindings.findChildViewById(view, R.id.btnReject) as AppCompatButton? ?: kotlin.run {
                    val missingId = view.resources.getResourceName(R.id.btnReject)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                // The inflated layout's root has to be a CardView, or this cast throws.
                val cardView = view as CardView
                val viewBinding1 = CardHolder(
                    cardView,
                    btnAgree,
                    btnReject
                )

                btnAgree.setOnClickListener(MenuSugarClickListener(menuSugarFragment, 4))
                btnReject.setOnClickListener(MenuSugarClickListener(menuSugarFragment, 5))
                val builder = GdprDialogBuilder(menuSugarFragment.requireContext())
                val params = builder.params as DialogParams
                params.view = cardView
                // The dismiss listener goes into the builder's params before create, so the dialog
                // that is created carries it.
                params.onDismissListener = GdprDismissListener(menuSugarFragment, 0)
                val dialog = builder.create()
                // The dialog is stored on the fragment before it is shown, so it can still be
                // reached after this method returns.
                menuSugarFragment.gdprDialog = dialog
                dialog.show()
            }

            else -> {
                (origin as Runnable).run()
            }
        }
    }
}
