package entry;

/** Hilt's view-model component with its view-model map entry point, under a made-up name. */
public interface ServiceEntry extends dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
