package lists

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import recycler.ListDiffer

/**
 * RecyclerView's background list diff under a made-up name: it compares the two lists with the
 * differ's item callback and, on the main thread, shows the new list unless a newer one was submitted.
 */
class ListDiffTask(
    private val differ: ListDiffer,
    private val oldList: List<Any>,
    private val newList: List<Any>,
    private val generation: Int,
) : Runnable {
    override fun run() {
        val callback = differ.config.diffCallback
        // Only the item callback's areItemsTheSame and areContentsTheSame are asked here;
        // AsyncListDiffer also passes getChangePayload on to it, so change payloads are always
        // null in this stub.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                callback.areItemsTheSame(oldList[oldPosition], newList[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                callback.areContentsTheSame(oldList[oldPosition], newList[newPosition])
        })
        Handler(Looper.getMainLooper()).post {
            if (differ.maxScheduledGeneration == generation) differ.latchList(newList, result)
        }
    }
}
