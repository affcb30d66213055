/*
 * Subclass of NullPointerException, so existing NullPointerException handlers also catch it.
 */
package app.result;

@SuppressWarnings("serial")
public final class NullValueException extends NullPointerException {
}
