/*
 * Hilt activity-retained component that holds the application component. It lazily creates one
 * retained lifecycle object and hands out activity component builders that link back to this
 * instance.
 */
package FenreNia;

public final class ComponentManager implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

  public final AppComponent context;
  public  javax.inject.Provider componentManager;
  public final ComponentManager selfRef;

  public ComponentManager(AppComponent context) {
    this.selfRef = this;
    this.context = context;

    // DoubleCheck creates the RetainedSource value on the first get() and returns that same
    // instance on every later call.
    this.componentManager = dagger.internal.DoubleCheck.provider(new RetainedSource());
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder that is bound to the same application component and to this
    // retained component.
    return new PurchaseRequest.Builder(context, selfRef);
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // This cast relies on RetainedSource supplying an ActivityRetainedLifecycle.
    return (dagger.hilt.android.ActivityRetainedLifecycle) componentManager.get();
  }
}
