package app.lambda;

/**
 * The same lambda base under a second made-up name; it adds nothing to {@link lambdas.SugarLambdaBase}.
 */
public abstract class SugarLambdaBase extends lambdas.SugarLambdaBase {
    protected SugarLambdaBase(int arity) {
        super(arity);
    }
}
