/*
 * Reacts to observed values in one of three ways picked by kind, casting target and value to the
 * types that kind expects. Kind 0 ends the catch game when a count reaches 20 and navigates to the
 * result screen. Kind 1 flashes a bonus view at certain scores, chaining a FadeOutAction after
 * each fade-in. Other kinds turn a link string into the next activity and close this one.
 */
package app.catcher.binding

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameActivity
import com.galdelin.idlefarme.catcher.presentantion.ui.CatchGameFragment
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivActivity

// kind selects which screen this observer serves: 0 and 1 the catch game, anything else the divider activity
class GameEventObserver(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CatchGameFragment
                val count = value as Int
                // Any count of 20 or more ends the game, not only exactly 20.
                if (count >= 20) {
                    val binding = fragment.binding
                    binding.catchGameView.stopped = true
                    val scoreText: String
                    val resultText: String
                    // Five is the win threshold: a score of 4 shows You lose and 5 shows You WIN!,
                    // both with the score as text.
                    if (fragment.viewModel.getScore() < 5) {
                        scoreText = fragment.viewModel.getScore().toString()
                        resultText = "You lose"
                    } else {
                        scoreText = fragment.viewModel.getScore().toString()
                        resultText = "You WIN!"
                    }
                    val directions = ActionCatchGameFragmentToResultSugarFragment(resultText, scoreText)
                    fragment.navigate(directions)
                }
            }
            1 -> {
                val fragment = target as CatchGameFragment
                val score = value as Int
                // every third point (but not every sixth) flashes the small bonus view
                if (score % 3 == 0 && score != 0 && score % 6 != 0) {
                    Log.e("FRAGMENT GAME", "Score " + score)
                    val binding = fragment.binding
                    val animator = binding.topImage.animate()
                    animator.setDuration(250L)
                    animator.alpha(1.0f)
                    // Queuing the fade-out as the end action lets the 250 ms fade-in finish first.
                    animator.withEndAction(FadeOutAction(binding, 0)).start()
                }
                // every sixth point flashes the big bonus view
                if (score != 0 && score % 6 == 0) {
                    Log.e("FRAGMENT GAME", "Score " + score)
                    val binding = fragment.binding
                    val animator = binding.bottomImage.animate()
                    animator.setDuration(250L)
                    animator.alpha(1.0f)
                    animator.withEndAction(FadeOutAction(binding, 1)).start()
                }
            }
            else -> {
                val activity = target as SugarDivActivity
                val link = value as String?
                if (link != null) {
                    val intent: Intent
                    // Only the exact link gameSugarStart opens the game; any other link is handed
                    // to MainPartActivity under the sugarLinkKey extra.
                    if (link == "gameSugarStart") {
                        intent = Intent(activity, CatchGameActivity::class.java)
                    } else {
                        intent = Intent(activity, MainPartActivity::class.java)
                        intent.putExtra("sugarLinkKey", link)
                    }
                    activity.startActivity(intent)
                    activity.finish()
                    Log.e("Divider Activity", link)
                }
            }
        }
    }
}
