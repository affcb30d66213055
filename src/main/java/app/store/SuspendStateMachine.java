package app.store;

import app.continuations.ContinuationBase;
import app.invocation.MethodInvoker;

// Continuation that stores the resumed result and calls the suspending method again
public final class SuspendStateMachine extends ContinuationBase {
    public Object result;
    public int label;

    protected SuspendStateMachine() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this object as resumed, and the lower bits keep the state label.
        label |= 0x80000000;
        return MethodInvoker.call(null, this);
    }
}
