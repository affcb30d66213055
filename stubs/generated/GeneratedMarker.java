package generated;

/** Hilt's marker for generated components under a made-up name. */
public interface GeneratedMarker extends dagger.hilt.internal.GeneratedComponent {
}
