package provision;

import supply.InstanceSource;

/** The dependency-injection library's scoped (double-checked) provider under a made-up name. */
public final class ScopedProvider<T> extends CachedProvider<T> {
    private ScopedProvider(InstanceSource<T> source) {
        super(source);
    }

    /** Wraps [source] so that it is asked once; a source that already caches is handed back. */
    public static <T> InstanceSource<T> of(InstanceSource<T> source) {
        return source instanceof CachedProvider ? source : new ScopedProvider<>(source);
    }
}
