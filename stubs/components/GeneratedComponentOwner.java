package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component owner under a made-up name. Callers name its method both ways, so an owner
 * overrides one of the two.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
    @Override
    default Object generatedComponent() {
        return getGeneratedComponent();
    }

    default Object getGeneratedComponent() {
        return generatedComponent();
    }
}
