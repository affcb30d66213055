/*
 * Must run once at application start, before anything reads the application's component or
 * ResponseHandler's preferences. It builds the app component over the application context, stores
 * it on the application, points ResponseHandler at the profile preferences and then starts Koin.
 */
package ReflectionHelper

import FenreNia.AppComponent
import FenreNia.ComponentManager
import FenreNia.ServiceComponent
import appcontext.AppContextHolder
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import response.ResponseHandler
import startup.BaseApplication

/**
 * Starts what the app takes for granted: its component graph, the store of the user service's
 * answers, and the Koin module of the splash view model.
 */
object AppInitializer {
    fun initialize(application: BaseApplication) {
        val component = AppComponent(AppContextHolder(application))
        application.component = component
        // The holder's getter opens the preferences on every read; this stores the instance
        // returned now.
        ResponseHandler.preferences = component.appModule.sharedPreferences
        // Koin refuses a second start with an exception, so initialize must not run twice in one
        // process.
        startKoin {
            androidContext(application)
            modules(module {
                // Each Koin request builds a fresh ServiceComponent and ComponentManager over the
                // shared app component, then casts that component's sixth source to the splash
                // view model.
                viewModel { ServiceComponent(component, ComponentManager(component)).sixthSource.get() as SugarDivViewModel }
            })
        }
    }
}
