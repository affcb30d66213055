/*
 * Supplies default view-model creation extras for the owner bound to a ResultHolder, as a
 * zero-argument function that callers invoke when they need them. invoke only forwards to
 * resolveSessionValue, which binds the holder through ViewBindings, checks what the owner
 * implements and falls back to a shared default. No state is kept between calls beyond the two
 * final fields.
 */
package app.catcher.binding;

import androidx.lifecycle.HasDefaultViewModelCreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import app.extras.SugarStateDefaults;
import app.extras.SugarStateValue;
import app.lambda.SugarLambdaBase;
import app.owner.ViewBindings;
import app.result.ResultHolder;

import kotlin.jvm.functions.Function0;

/**
 * Lambda that resolves the owner bound to the holder and returns its default state value, or
 * {@link SugarStateDefaults#EMPTY} when the owner does not provide one. Every case behaves alike.
 */
public final class SugarStateResolver extends SugarLambdaBase implements Function0 {
    public final ResultHolder source;
    /**
     * Chooses among identical branches in both methods, so every value, negative or above 3, ends
     * in the same lookup.
     */
    public final int switchId;

    public SugarStateResolver(ResultHolder source, int switchId) {
        super(0);
        this.source = source;
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: return resolveSessionValue();
            case 1: return resolveSessionValue();
            case 2: return resolveSessionValue();
            case 3: return resolveSessionValue();
            default: return resolveSessionValue();
        }
    }

    public final SugarStateValue resolveSessionValue() {
        switch (switchId) {
            case 0: {
                // Binding happens on each call, so the next invocation sees any change in what the
                // holder is bound to.
                ViewModelStoreOwner _src = ViewBindings.bind(source);
                // instanceof is false for null, so a null owner and an owner without default
                // extras both reach the fallback. For example, an owner that implements only
                // ViewModelStoreOwner yields SugarStateDefaults.EMPTY.
                HasDefaultViewModelCreationExtras _inst = _src instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) _src : null;
                // Whatever the owner returns is passed through unchanged with no null check, so
                // the default replaces it only when the interface is missing.
                return _inst != null ? _inst.getDefaultViewModelCreationExtras() : SugarStateDefaults.EMPTY;
            }
            case 1: {
                ViewModelStoreOwner _src = ViewBindings.bind(source);
                HasDefaultViewModelCreationExtras _inst = _src instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) _src : null;
                return _inst != null ? _inst.getDefaultViewModelCreationExtras() : SugarStateDefaults.EMPTY;
            }
            case 2: {
                ViewModelStoreOwner _src = ViewBindings.bind(source);
                HasDefaultViewModelCreationExtras _inst = _src instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) _src : null;
                return _inst != null ? _inst.getDefaultViewModelCreationExtras() : SugarStateDefaults.EMPTY;
            }
            case 3: {
                ViewModelStoreOwner _src = ViewBindings.bind(source);
                HasDefaultViewModelCreationExtras _inst = _src instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) _src : null;
                return _inst != null ? _inst.getDefaultViewModelCreationExtras() : SugarStateDefaults.EMPTY;
            }
            default: {
                ViewModelStoreOwner _src = ViewBindings.bind(source);
                HasDefaultViewModelCreationExtras _inst = _src instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) _src : null;
                return _inst != null ? _inst.getDefaultViewModelCreationExtras() : SugarStateDefaults.EMPTY;
            }
        }
    }
}
