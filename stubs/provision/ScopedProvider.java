package provision;

import supply.InstanceSource;

/** Stand-in for the dependency-injection library's scoping helper under a made-up name. */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    /** Wraps [source] so that it is asked once; a source that already caches is handed back. */
    public static <T> InstanceSource<T> of(InstanceSource<T> source) {
        return source instanceof CachedProvider ? source : new CachedProvider<>(source);
    }
}
