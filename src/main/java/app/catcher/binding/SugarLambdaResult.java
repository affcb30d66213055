package app.catcher.binding;

import androidx.lifecycle.SOzKZCvFufbBXdwyzMhh_2;

import app.lambda.SugarLambdaBase;
import app.owner.ViewBindings;
import app.result.ResultHolder;

import kotlin.jvm.functions.Function0;

/** Lambda that resolves the owner bound to the holder and returns what that owner exposes. Every case behaves alike. */
public final class SugarLambdaResult extends SugarLambdaBase implements Function0 {
    public final ResultHolder source;
    public final int switchId;

    public SugarLambdaResult(ResultHolder source, int switchId) {
        super(0);
        this.source = source;
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        // switchId only picks a case; every case, including default for values outside 0 to 3,
        // makes the same call, so any int gives the same result.
        switch (switchId) {
            case 0: return resolveSugarState();
            case 1: return resolveSugarState();
            case 2: return resolveSugarState();
            case 3: return resolveSugarState();
            default: return resolveSugarState();
        }
    }

    /**
     * Binds the holder again on every call; nothing is cached here, so repeated invoke calls
     * repeat the binding.
     */
    public final SOzKZCvFufbBXdwyzMhh_2 resolveSugarState() {
        switch (switchId) {
            case 0: {
                SOzKZCvFufbBXdwyzMhh_2 _src = ViewBindings.bind(source).criiuRGwqFQjZYHMhZZi();
                return _src;
            }
            case 1: {
                SOzKZCvFufbBXdwyzMhh_2 _src = ViewBindings.bind(source).criiuRGwqFQjZYHMhZZi();
                return _src;
            }
            case 2: {
                SOzKZCvFufbBXdwyzMhh_2 _src = ViewBindings.bind(source).criiuRGwqFQjZYHMhZZi();
                return _src;
            }
            case 3: {
                SOzKZCvFufbBXdwyzMhh_2 _src = ViewBindings.bind(source).criiuRGwqFQjZYHMhZZi();
                return _src;
            }
            default: {
                SOzKZCvFufbBXdwyzMhh_2 _src = ViewBindings.bind(source).criiuRGwqFQjZYHMhZZi();
                return _src;
            }
        }
    }
}
