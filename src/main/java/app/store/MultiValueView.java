/*
 * Read-only contract over names mapped to value lists, with callback iteration and first-value
 * lookup.
 */
package app.store;

import java.util.List;
import java.util.Set;

import app.functions.EntryCallback;

public interface MultiValueView {
    void forEach(EntryCallback callback);
    String getFirst(String name);
    Set keys();
    List getValues(String name);
    boolean isEmpty();
    Set names();
    boolean isFrozen();
}
