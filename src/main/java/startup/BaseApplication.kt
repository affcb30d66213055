/*
 * Returns its component to Hilt's component managers; component must be assigned before anything
 * asks for generatedComponent, or the lateinit read throws.
 */
package startup

import FenreNia.AppComponent
import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager

/** The application base: it owns the app's component graph, which Hilt's activity managers ask for. */
open class BaseApplication : Application(), GeneratedComponentManager<Any> {
    lateinit var component: AppComponent

    override fun generatedComponent(): Any = component
}
