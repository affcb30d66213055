/*
 * Hilt ViewModel component that exposes six ViewModel providers, keyed by name, to the ViewModel
 * factory. Each provider is an IndexedProvider that shares the application component and this
 * component and differs only by its index, 0 to 5.
 */
package FenreNia;

public final class ServiceComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

  public final AppComponent context;
  public  IndexedProvider firstSource;
  public  IndexedProvider secondSource;
  public  IndexedProvider thirdSource;
  public  IndexedProvider fourthSource;
  public  IndexedProvider fifthSource;
  public  IndexedProvider sixthSource;

  /**
   * The manager argument is accepted but not stored.
   */
  public ServiceComponent(AppComponent context,ComponentManager manager) {
    this.context = context;

    // one provider per binding index
    this.firstSource = new IndexedProvider(context,this,0);
    this.secondSource = new IndexedProvider(context,this,1);
    this.thirdSource = new IndexedProvider(context,this,2);
    this.fourthSource = new IndexedProvider(context,this,3);
    this.fifthSource = new IndexedProvider(context,this,4);
    this.sixthSource = new IndexedProvider(context,this,5);
  }

  @Override
  public java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // A new map is built on each call; LinkedHashMap keeps the insertion order, from the first to
    // the sixth provider.
    java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.LinkedHashMap<>();
    // Keys are paired with providers in iteration order, so KEYS must yield at least six entries:
    // with fewer, next() throws NoSuchElementException, and any extra keys are ignored.
    java.util.Iterator<String> keys = IndexedProvider.KEYS.iterator();
    for (IndexedProvider source : new IndexedProvider[] {firstSource, secondSource, thirdSource, fourthSource, fifthSource, sixthSource}) {
      map.put(keys.next(), source);
    }
    return map;
  }
}
