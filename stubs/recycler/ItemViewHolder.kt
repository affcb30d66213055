package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's view holder under a made-up name. */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
