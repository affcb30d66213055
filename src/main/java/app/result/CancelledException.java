/*
 * Unchecked exception type that has no fields or message of its own.
 */
package app.result;

@SuppressWarnings("serial")
public final class CancelledException extends RuntimeException {
}
