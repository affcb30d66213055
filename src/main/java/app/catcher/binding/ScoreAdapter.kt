/*
 * Shows score entries in a RecyclerView: each row is inflated from the score item layout into a
 * TextCardHolder, and binding reads the entry at that position from the differ and writes its
 * attempt, nickname and score into the row.
 */
package app.catcher.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdelin.idlefarme.R
import diff.ScoreDiffCallback
import domain.ScoreEntity
import ui.holders.TextCardHolder
import androidx.viewbinding.ViewBindings
import recycler.DiffListAdapter

class ScoreAdapter : DiffListAdapter(diffCallback) {

    companion object{
        /**
         * One callback instance, exposed as a static field, is shared by every adapter.
         */
        @JvmField
        val diffCallback = ScoreDiffCallback()
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // The parent supplies layout parameters, while attachToRoot false leaves adding the row to
        // the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_score, parent, false)

        val attemptText = ViewBindings.findChildViewById<TextView>(view, R.id.attemptText)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.attemptText)}")
        val nicknameText = ViewBindings.findChildViewById<TextView>(view, R.id.nicknameText)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nicknameText)}")
        val scoreText = ViewBindings.findChildViewById<TextView>(view, R.id.scoreText)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.scoreText)}")

        val card = TextCardHolder(
            view as FrameLayout,
            attemptText,
            nicknameText,
            scoreText,
        )

        return ScoreViewHolder(card)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScoreViewHolder).binding.apply {
            // The cast throws if the differ holds anything other than a ScoreEntity at this
            // position.
            val score = differ.items[position] as ScoreEntity
            (contentView as TextView).text = score.attempt.toString()
            titleText.text = score.nickname
            // For a score of 120 this reads "Score: 120".
            subtitleText.text = "Score: ${score.score}"
        }
    }
}
