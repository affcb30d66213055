/*
 * Kotlin callback that takes no arguments. When invoked, it calls SugarDivViewModel.cacheStartUrl
 * with the view model and preferences it holds, then returns Unit. The variant is stored, but
 * every branch makes the same call, so it does not change what happens.
 */
package app.devicecheck;

import android.content.SharedPreferences;

import com.galdelin.idlefarme.sugarpart.presentation.SugarDivViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.SugarLambdaBase;

public final class SugarDivResetAction  extends SugarLambdaBase implements Function0 {
    public final SugarDivViewModel viewModel;
    public final SharedPreferences preferences;
    public final int variant;
    public SugarDivResetAction(SugarDivViewModel viewModel, SharedPreferences preferences, int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0: SugarDivViewModel.cacheStartUrl(viewModel, preferences); break;
                    default: SugarDivViewModel.cacheStartUrl(viewModel, preferences); break;
                }

                break;
            default:
                 switch (variant) {
                     case 0: SugarDivViewModel.cacheStartUrl(viewModel, preferences); break;
                     default: SugarDivViewModel.cacheStartUrl(viewModel, preferences); break;
                 }

                break;
        }
        // Unit.INSTANCE is the value Kotlin expects back from a Function0 that is used as a
        // Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
