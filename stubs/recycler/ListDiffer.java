package recycler;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * RecyclerView's AsyncListDiffer under a made-up name, with the fields that the app's list
 * submission reads and writes.
 */
public final class ListDiffer {
    public final Config config;
    public final ListUpdateCallback updateCallback;
    public List<Object> list;
    public List<Object> readOnlyList = Collections.emptyList();
    public int maxScheduledGeneration;

    @SuppressWarnings("unchecked")
    public ListDiffer(RecyclerView.Adapter<?> adapter, DiffUtil.ItemCallback<?> callback) {
        AsyncDifferConfig<Object> real = new AsyncDifferConfig.Builder<>((DiffUtil.ItemCallback<Object>) callback).build();
        config = new Config(real.getBackgroundThreadExecutor(), real.getDiffCallback());
        updateCallback = new AdapterListUpdateCallback(adapter);
    }

    /** The differ's item callback and the executor that diffs run on. */
    public static final class Config {
        private final Executor backgroundExecutor;
        private final DiffUtil.ItemCallback<Object> diffCallback;

        Config(Executor backgroundExecutor, DiffUtil.ItemCallback<Object> diffCallback) {
            this.backgroundExecutor = backgroundExecutor;
            this.diffCallback = diffCallback;
        }

        public Executor getBackgroundExecutor() {
            return backgroundExecutor;
        }

        public DiffUtil.ItemCallback<Object> getDiffCallback() {
            return diffCallback;
        }
    }

    /** The list that the adapter shows. */
    public List<Object> getItems() {
        return readOnlyList;
    }

    /** Called after the shown list changed; nothing listens here. */
    public void onCurrentListChanged(List<Object> previousList) {
    }

    /** Shows the new list, applying its diff to the adapter. */
    public void latchList(List<Object> newList, DiffUtil.DiffResult diff) {
        List<Object> previousList = readOnlyList;
        list = newList;
        readOnlyList = Collections.unmodifiableList(newList);
        // AsyncListDiffer's latchList also takes a commit callback to run after the update; this
        // one has none.
        diff.dispatchUpdatesTo(updateCallback);
        onCurrentListChanged(previousList);
    }
}
