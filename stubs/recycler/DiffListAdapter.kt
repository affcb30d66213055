package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's ListAdapter under a made-up name: an adapter over the list its [differ] holds. */
abstract class DiffListAdapter(callback: DiffUtil.ItemCallback<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val differ = ListDiffer(this, callback)

    abstract fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent as RecyclerView)

    override fun getItemCount(): Int = differ.items.size
}
