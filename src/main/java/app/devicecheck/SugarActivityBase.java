/*
 * Abstract Hilt host activity whose integer variant, fixed at construction, chooses between two
 * activity kinds. The constructor registers a ContextReadyListener built with 2 for variant 0 or 3
 * otherwise. inject casts the Hilt component and the activity to the MainPart types for variant 0,
 * or to the SugarDiv types otherwise. The component comes from an ActivityComponentManager that is
 * created on first use and shared by generatedComponent and inject.
 */
package app.devicecheck;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity;
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import host.ContextReadyListener;
import host.HostActivityBase;

public abstract class SugarActivityBase extends HostActivityBase implements GeneratedComponentManager<Object> {
    /**
     * Set once in the constructor; in every switch below, 0 selects the MainPart path and any
     * other value selects the SugarDiv path.
     */
    public final int variant;
    public SugarActivityBase(int variant) {
        this.variant = variant;
        // variant is assigned first because setupChromeClient reads it.
        switch (variant) {
            case 0: setupChromeClient(); break;
            default: setupChromeClient(); break;
        }
    }

    public final void setupChromeClient() {
        switch (variant) {
            case 0:
                addContextReadyListener(new ContextReadyListener(this, 2));
                break;
            default:
                addContextReadyListener(new ContextReadyListener(this, 3));
                break;
        }
    }

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        switch (variant) {
            // Wraps the superclass factory so Hilt can supply view models; both branches return
            // the same result.
            case 0: return DefaultViewModelFactories.getActivityFactory(this, super.createViewModelFactory());
            default: return DefaultViewModelFactories.getActivityFactory(this, super.createViewModelFactory());
        }
    }

    /**
     * volatile so that a thread skipping the lock sees a fully built manager once the field is
     * non-null.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    // Created lazily with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        // The second check inside the lock stops two threads that both saw null
                        // from building two managers.
                        if (componentManager == null) {
                            switch (variant) {
                                case 0: componentManager = new ActivityComponentManager((Activity) this); break;
                                default: componentManager = new ActivityComponentManager((Activity) this); break;
                            }
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            switch (variant) {
                                case 0: componentManager = new ActivityComponentManager((Activity) this); break;
                                default: componentManager = new ActivityComponentManager((Activity) this); break;
                            }
                        }
                    }
                }
                return componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0: return getComponentManager().generatedComponent();
            default: return getComponentManager().generatedComponent();
        }
    }

    /**
     * Guards inject so that its cast-and-check body runs at most once per instance.
     */
    public boolean injected = false;
    public final void inject() {
        switch (variant) {
            case 0:
                if (!injected) {
                    // Set before the casts, so if a cast throws, later calls still skip the body.
                    injected = true;
                    MainPartComponent component = (MainPartComponent) generatedComponent();
                    // Throws ClassCastException unless the concrete subclass is a
                    // MainPartActivity, so variant 0 must match the actual activity.
                    MainPartActivity activity = (MainPartActivity) this;
                    // getClass throws NullPointerException when the component is null, so this
                    // line acts as a null check.
                    component.getClass();
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    SugarDivComponent component = (SugarDivComponent) generatedComponent();
                    SugarDivActivity activity = (SugarDivActivity) this;
                    component.getClass();
                }
                break;
        }
    }
}
