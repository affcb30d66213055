package app.catcher.binding

import recycler.ItemViewHolder
import ui.holders.TextCardHolder

/** A row of the scores list. */
class ScoreViewHolder(val binding: TextCardHolder) : ItemViewHolder(binding.view)
