package lambdas;

import java.io.Serializable;

/**
 * Stand-in for the Kotlin runtime's lambda base class under a made-up name: it only keeps the
 * arity that each lambda class hands to it.
 */
public abstract class SugarLambdaBase implements Serializable {
    public final int arity;

    protected SugarLambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
