/*
 * Contract for a result that exposes its value and its success flag.
 */
package app.result;

public interface ResultHolder {
    Object getValue();
    boolean isSuccess();
}
