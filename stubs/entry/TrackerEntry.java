package entry;

/** Hilt's fragment component with its view-model factory entry point, under a made-up name. */
public interface TrackerEntry extends dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
