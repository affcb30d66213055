package dagger.hilt.android.internal.managers;

/** Hilt's entry point for the retained activity lifecycle, under a made-up name. */
public interface sQQpuEqMKQQMfApGbxVE_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
