/*
 * Produces a ViewModelStore on demand for any code that holds this Function0. It gets the store
 * through the owner that ViewBindings.bind returns for the held ResultHolder.
 */
package app.catcher.binding;

import androidx.lifecycle.ViewModelStore;

import app.lambda.SugarLambdaBase;
import app.owner.ViewBindings;
import app.result.ResultHolder;

import kotlin.jvm.functions.Function0;

/** Lambda that resolves the owner bound to the holder and returns what that owner exposes. Every case behaves alike. */
public final class SugarLambdaResult extends SugarLambdaBase implements Function0 {
    public final ResultHolder source;
    /**
     * Selects a branch in invoke and in resolveSugarState. Each branch does the same work, so any
     * int, including values above 3, gives the same result.
     */
    public final int switchId;

    public SugarLambdaResult(ResultHolder source, int switchId) {
        super(0);
        this.source = source;
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: return resolveSugarState();
            case 1: return resolveSugarState();
            case 2: return resolveSugarState();
            case 3: return resolveSugarState();
            default: return resolveSugarState();
        }
    }

    public final ViewModelStore resolveSugarState() {
        switch (switchId) {
            case 0: {
                // bind runs on every call and nothing is stored, so each invocation reads the
                // store of whichever owner the holder is bound to at that moment.
                return ViewBindings.bind(source).getViewModelStore();
            }
            case 1: {
                return ViewBindings.bind(source).getViewModelStore();
            }
            case 2: {
                return ViewBindings.bind(source).getViewModelStore();
            }
            case 3: {
                return ViewBindings.bind(source).getViewModelStore();
            }
            default: {
                return ViewBindings.bind(source).getViewModelStore();
            }
        }
    }
}
