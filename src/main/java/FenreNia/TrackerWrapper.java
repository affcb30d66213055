/*
 * Hilt fragment component that combines several marker interfaces with a cached tracker provider.
 * It hands ViewModel factory lookups on to the activity-level PurchaseRequest it was built with.
 */
package FenreNia;

import app.catcher.binding.SugarMarkerA;
import app.catcher.binding.SugarMarkerB;
import app.catcher.binding.SugarMarkerC;
import app.catcher.binding.SugarMarkerE;
import app.catcher.binding.SugarMarkerF;
import app.devicecheck.SugarPartMarker;

public final class TrackerWrapper implements SugarMarkerE, SugarMarkerB, SugarMarkerF, SugarMarkerA, SugarMarkerC, SugarPartMarker, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,dagger.hilt.internal.GeneratedComponent {

    public final PurchaseRequest delegate;

    public javax.inject.Provider wrapped ;

    public TrackerWrapper(AppComponent context,final ComponentManager manager,PurchaseRequest request) {
        this.delegate = request;
        // The tracker source is built from the application component alone; the manager argument
        // is not used.
        final TrackerSource impl = new TrackerSource(context);

        javax.inject.Provider source = impl;


        // reuse an already caching source, otherwise wrap it once
        if(source instanceof dagger.internal.DoubleCheck){
            this.wrapped =source;
        }else {
            this.wrapped = dagger.internal.DoubleCheck.provider(impl);

        }
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The fragment reuses the activity's factory rather than building its own.
        return delegate.getHiltInternalFactoryFactory();
    }
}
