/*
 * Closeable singleton whose close() does nothing and can be called repeatedly.
 */
package app.closeable;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
        // No-op
    }
}
