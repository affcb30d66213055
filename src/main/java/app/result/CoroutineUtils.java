package app.result;

import app.intrinsics.SuspendState;

// Holds the marker returned by a suspending call that has not finished yet
public abstract class CoroutineUtils {

    /**
     * Assigned only after Outcome has been initialized by the read below.
     */
    public static final SuspendState SUSPENDED;

    static {
        // Reading this field initializes Outcome first
        Outcome.Factory factory = Outcome.FACTORY;
        SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
    }
}
