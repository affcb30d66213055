package androidx.lifecycle;

/** The lifecycle library's view-model factory type under a made-up name; it hands on to a factory. */
public class yjIaBTdoNdtprmgILpYD_2 implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;

    public yjIaBTdoNdtprmgILpYD_2(ViewModelProvider.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return delegate.create(modelClass);
    }
}
