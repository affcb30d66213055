package app.store;

import kotlin.coroutines.CoroutineContext;

import app.context.ContextElementBase;
import app.coroutines.ExceptionHandler;
import app.handlers.ExceptionHandlerKey;

// Coroutine error handler
public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandler {
    public CoroutineErrorHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    /**
     * Every exception reaching this handler is discarded, so failures routed here leave no trace.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Do nothing
    }
}
