/*
 * Supplies the fixed rules text of the rules screen; loading only sets the view model's rules
 * value and does no I/O.
 */
package player.profile

import com.galdelin.idlefarme.catcher.presentantion.viewmodels.RulesSugarViewModel

/** The rules of the catch game. */
const val GAME_RULES = "Drag the basket under the falling drops. Every drop you catch is a point. " +
    "The game ends after 20 drops; 5 points or more win."

/** Loads the rules text. */
suspend fun RulesSugarViewModel.loadRules() {
    rules.value = GAME_RULES
}
