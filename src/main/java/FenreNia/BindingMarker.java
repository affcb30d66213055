/*
 * Empty marker interface with no methods, adding no behaviour.
 */
package FenreNia;

public interface BindingMarker {
}
