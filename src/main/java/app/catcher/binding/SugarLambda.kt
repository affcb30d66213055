/*
 * Turns one untyped callback into a fragment UI update, with the switchId fixed at construction
 * picking the target. Ids zero to five treat the argument as a nullable String and pass it to
 * onPathChanged. Any other id treats it as a Boolean that shows or hides two buttons together.
 */
package app.catcher.binding

import android.net.Uri
import androidx.core.view.isVisible
import com.galdelin.idlefarme.catcher.presentantion.ui.ScoreSugarFragment
import com.bumptech.glide.Glide
import lambdas.SugarLambdaBase
import ui.holders.MainScreenHolder

// switchId selects which fragment callback this instance stands for
class SugarLambda(
    @JvmField val fragment: ScoreSugarFragment, @JvmField val switchId: Int
): SugarLambdaBase(1), Function1<Any?, Unit> {

    override fun invoke(p1 : Any?) {
        when(switchId){
            Companion.ZERO, Companion.ONE, Companion.TWO, Companion.THREE, Companion.FOUR, Companion.FIVE -> {
                onPathChanged(p1 as String?)
            }
            else -> {
                // A null or non-Boolean argument makes this cast throw.
                val visible = p1 as Boolean
                val holder: MainScreenHolder = fragment.binding
                holder.actionButton.isVisible = visible
                holder.secondButton.isVisible = visible
            }
        }
    }
    companion object {
        private const val ZERO = 0;
        private const val ONE = 1;
        private const val TWO = 2;
        private const val THREE = 3;
        private const val FOUR = 4;
        private const val FIVE = 5;

    }

    fun onPathChanged(path : String?){
        when(switchId){
            Companion.ZERO -> {
                // The non-null assertion throws on a null path for ids zero to two, while ids
                // three and up ignore null.
                fragment.scoreText = path!!
            }
            Companion.ONE ->{
                fragment.scoreText = path!!
            }
            Companion.TWO -> {
                fragment.scoreText = path!!
            }
            Companion.THREE -> {
                if(path != null) {
                    val holder: MainScreenHolder = fragment.binding
                    // For example, the path "42" shows "ID: 42".
                    holder.subtitleText.text = "ID: $path"
                }
            }
            Companion.FOUR ->{
                if(path != null) {
                    val holder: MainScreenHolder = fragment.binding
                    holder.searchInput.setText(path)
                }
            }
            else -> {
                if(path != null) {
                    Glide.with(fragment.requireContext()).load(Uri.parse(path)).into(fragment.binding.imageView)
                }
            }
        }
    }
}
