/*
 * Registers under CoroutineExceptionHandler.Key, so it fills the exception-handler slot of a
 * coroutine context. Every exception passed to it is discarded without logging or rethrowing.
 */
package app.store;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Coroutine error handler
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Do nothing
    }
}
