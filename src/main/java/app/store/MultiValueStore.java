/*
 * Contract for a store that maps each name to a list of values and can be frozen.
 */
package app.store;

import java.util.List;
import java.util.Set;

public interface MultiValueStore {
    void putAll(String name, Iterable values);

    boolean contains(String name);

    void clear();

    Set keys();

    List getValues(String name);

    boolean isEmpty();

    Set names();

    boolean isFrozen();
}
