package provision;

import supply.InstanceSource;

/**
 * Stand-in for the dependency-injection library's double-checked caching provider under a made-up
 * name: it asks its source once and hands back that instance after.
 */
public class CachedProvider<T> implements InstanceSource<T> {
    public static final Object UNSET = new Object();

    private final InstanceSource<T> source;
    private volatile Object instance = UNSET;

    public CachedProvider(InstanceSource<T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                }
            }
        }
        return (T) result;
    }
}
