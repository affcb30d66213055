/*
 * Builds one view model per instance, chosen by the index it was created with. That index must
 * match the position of the view model's class name in KEYS, which is the list Hilt's factory uses
 * to know which view models this graph can build. Shared pieces come from AppComponent's memoized
 * providers, so the OneSignal setup and the user repository are the same across view models.
 * AppHolder and FaceRefRepository are created new on every get.
 */
package FenreNia

import androidx.lifecycle.ViewModel
import app.ixlanex.main.AppHolder
import app.ixlanex.main.FaceRefRepository
import app.ixlanex.main.MainViewModel
import app.profile.CatchGameResourceProvider
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.CatchGameViewModel
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.MenuSugarViewModel
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.RulesSugarViewModel
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.ScoreSugarViewModel
import com.galdelin.idlefarme.sugarpart.presentation.MainPartViewModel
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivViewModel
import repository.SugarAppsLoader
import repository.SugarLaunchChecker
import javax.inject.Provider

/** Builds the view model that [index] names (the order of [KEYS]) from the app's providers. */
class IndexedProvider(
    @JvmField val context: AppComponent,
    @JvmField val component: ServiceComponent,
    @JvmField val index: Int,
) : Provider<ViewModel> {

    override fun get(): ViewModel {
        // Read before the switch, so every index reads the context provider, including 0, which
        // does not use it.
        val application = context.contextProvider.get() as android.content.Context
        // An index outside 0 to 5 throws AssertionError carrying the index. A new view model needs
        // both a case here and an entry in KEYS at the same position.
        return when (index) {
            0 -> CatchGameViewModel(CatchGameResourceProvider())
            1 -> MainPartViewModel(context.oneSignalProvider.get(), AppHolder(application))
            2 -> MenuSugarViewModel(context.userRepositoryProvider.get())
            3 -> RulesSugarViewModel(context.userRepositoryProvider.get())
            4 -> ScoreSugarViewModel(context.userRepositoryProvider.get())
            // A fresh MainViewModel is built here, with two separate FaceRefRepository instances
            // over the same context.
            5 -> SugarDivViewModel(
                MainViewModel(AppHolder(application), FaceRefRepository(application), FaceRefRepository(application)),
                context.oneSignalProvider.get(),
                SugarAppsLoader(),
                SugarLaunchChecker(),
            )
            else -> throw AssertionError(index)
        }
    }

    /**
     * linkedSetOf keeps insertion order, so the set's order follows the indices. For example,
     * ScoreSugarViewModel is fifth, which is index 4.
     */
    companion object {
        /** The view models the component builds, by index. */
        @JvmField
        val KEYS: Set<String> = linkedSetOf(
            CatchGameViewModel::class.java.name,
            MainPartViewModel::class.java.name,
            MenuSugarViewModel::class.java.name,
            RulesSugarViewModel::class.java.name,
            ScoreSugarViewModel::class.java.name,
            SugarDivViewModel::class.java.name,
        )
    }
}
