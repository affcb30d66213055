/*
 * Empty interface to which SugarActivityBase.inject casts the Hilt component for nonzero variants.
 */
package app.devicecheck;

public interface SugarDivComponent {
}
