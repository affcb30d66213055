/*
 * Unchecked exception with no message; declared final so it cannot be subclassed.
 */
package app.result;

@SuppressWarnings("serial")
public final class UnrecoverableException extends RuntimeException {
}
