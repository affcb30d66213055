package app.catcher.binding

import androidx.recyclerview.widget.RecyclerView
import ui.holders.TextCardHolder

/** A row of the scores list. */
class ScoreViewHolder(val binding: TextCardHolder) : RecyclerView.ViewHolder(binding.root)
