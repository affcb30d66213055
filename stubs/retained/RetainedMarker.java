package retained;

/** Hilt's retained activity component type under a made-up name. */
public interface RetainedMarker extends dagger.hilt.android.components.ActivityRetainedComponent {
}
