/*
 * Lets a DiffUtil-driven list keep a row when its attempt number matches, and redraw it only when
 * some data-class field differs.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import domain.ScoreEntity

/** Scores are the same row when their attempt is, and look the same when all fields are. */
class ScoreDiffCallback : DiffUtil.ItemCallback<ScoreEntity>() {
    override fun areItemsTheSame(oldItem: ScoreEntity, newItem: ScoreEntity) = oldItem.attempt == newItem.attempt

    override fun areContentsTheSame(oldItem: ScoreEntity, newItem: ScoreEntity) = oldItem == newItem
}
