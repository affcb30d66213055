package app.catcher.binding;

import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.EmptyListHolder;
import app.lambda.SugarLambdaBase;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

/**
 * Lambda wrapping a supplier. Cases 0 to 4 return the supplied owner; any other case returns the
 * supplied list, or an empty list when the peer could not be verified.
 */
public final class SugarSupplierResult extends SugarLambdaBase implements Function0 {
    public final Function0 supplier;
    public final int switchId;

    public SugarSupplierResult(Function0 supplier, int switchId) {
        super(0);
        this.supplier = supplier;
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 4 take the owner path; 5 and above, and negative ids, fall through to the
        // list path.
        switch (switchId) {
            case 0: return resolveLifecycleResult();
            case 1: return resolveLifecycleResult();
            case 2: return resolveLifecycleResult();
            case 3: return resolveLifecycleResult();
            case 4: return resolveLifecycleResult();
        }
        try {
            // Function0 declares no checked exceptions; this keeps the catch below legal.
            if (false) {
                throw (SSLPeerUnverifiedException) null;
            }
            // Only SSLPeerUnverifiedException maps to the empty list; any other exception from the
            // supplier propagates, and a result that is not a List throws ClassCastException.
            return (List) supplier.invoke();
        } catch (SSLPeerUnverifiedException e) {
            return EmptyListHolder.EMPTY;
        }
    }

    /**
     * Case 4 arrives here through default, so it behaves like 0 to 3. A null supplier result
     * passes the cast and is returned as null.
     */
    public final ViewModelStoreOwner resolveLifecycleResult() {
        switch (switchId) {
            case 0: {
                return (ViewModelStoreOwner) supplier.invoke();
            }
            case 1: {
                return (ViewModelStoreOwner) supplier.invoke();
            }
            case 2: {
                return (ViewModelStoreOwner) supplier.invoke();
            }
            case 3: {
                return (ViewModelStoreOwner) supplier.invoke();
            }
            default: {
                return (ViewModelStoreOwner) supplier.invoke();
            }
        }
    }
}
