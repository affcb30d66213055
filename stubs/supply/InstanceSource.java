package supply;

/** The dependency-injection library's provider type (javax.inject.Provider) under a made-up name. */
public interface InstanceSource<T> extends javax.inject.Provider<T> {
}
