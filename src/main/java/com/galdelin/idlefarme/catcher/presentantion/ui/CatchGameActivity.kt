/*
 * Builds its navigation graph in code rather than from a resource. The menu is the start screen,
 * and the policy, rules and scores screens open from it. The rules lead into the game, the game
 * leads to the result, and the result leads back to a new game or to the scores. Hilt reaches the
 * activity's component through generatedComponent, and the activity view-model factory wraps the
 * base class's default.
 */
package com.galdelin.idlefarme.catcher.presentantion.ui

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.galdelin.idlefarme.R
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import host.HostActivityBase

/** The game's activity: it hosts the game's screens in a navigation host, starting at the menu. */
class CatchGameActivity : HostActivityBase(), GeneratedComponentManager<Any> {

    /**
     * Created on first use, when Hilt or the factory first asks for the component.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.createViewModelFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets a fixed id so the fragment manager can find the host in it again
        // after recreation.
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment_container })
        // After recreation the fragment manager restores the host, so a new host is created only
        // on the first start.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?
            ?: NavHostFragment().also {
                // commitNow adds the host synchronously, so its navController exists on the next
                // line. Making it the primary navigation fragment lets it handle back presses.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment_container, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // The graph is set on every onCreate, including after recreation.
        host.navController.graph = gameGraph(host.navController)
    }

    /** The game's screens and the actions between them. */
    private fun gameGraph(controller: NavController): NavGraph =
        controller.createGraph(R.id.nav_graph, R.id.menuSugarFragment) {
            // Each destination is created from its class, so every fragment needs a no-argument
            // constructor.
            fragment<MenuSugarFragment>(R.id.menuSugarFragment) {
                // Both actions lead to the same policy screen.
                action(R.id.action_menuFragment_to_privacyFragment) { destinationId = R.id.policySugarWildFragment }
                action(R.id.action_menuSugarFragment_to_policySugarWildFragment) { destinationId = R.id.policySugarWildFragment }
                action(R.id.action_menuSugarFragment_to_rulesSugarFragment) { destinationId = R.id.rulesSugarFragment }
                action(R.id.action_menuSugarFragment_to_scoreSugarFragment) { destinationId = R.id.scoreSugarFragment }
            }
            fragment<PolicySugarWildFragment>(R.id.policySugarWildFragment)
            fragment<RulesSugarFragment>(R.id.rulesSugarFragment) {
                action(R.id.action_rulesSugarFragment_to_catchGameFragment) { destinationId = R.id.catchGameFragment }
            }
            fragment<CatchGameFragment>(R.id.catchGameFragment) {
                action(R.id.action_catchGameFragment_to_resultSugarFragment) {
                    destinationId = R.id.resultSugarFragment
                    // Pops up to and including the game, so back from the result never returns to
                    // a finished game. Example: menu, rules, game becomes menu, rules, result.
                    navOptions { popUpTo(R.id.catchGameFragment) { inclusive = true } }
                }
            }
            fragment<ResultSugarFragment>(R.id.resultSugarFragment) {
                // String arguments matching the keys that the result direction puts in its bundle.
                argument("sugarWin") { type = androidx.navigation.NavType.StringType }
                argument("sugarCatch") { type = androidx.navigation.NavType.StringType }
                action(R.id.action_resultSugarFragment_to_scoreSugarFragment) { destinationId = R.id.scoreSugarFragment }
                action(R.id.action_resultSugarFragment_to_catchGameFragment) {
                    destinationId = R.id.catchGameFragment
                    // Pops the result before opening the game again. Example: menu, rules, result
                    // becomes menu, rules, game, so back from the new game skips the old result.
                    navOptions { popUpTo(R.id.resultSugarFragment) { inclusive = true } }
                }
            }
            fragment<ScoreSugarFragment>(R.id.scoreSugarFragment)
        }
}
