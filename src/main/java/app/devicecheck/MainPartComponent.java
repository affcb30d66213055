/*
 * Empty interface to which SugarActivityBase.inject casts the Hilt component when variant is 0.
 */
package app.devicecheck;

public interface MainPartComponent {
}
