package dagger.hilt.android.internal.managers;

/** Hilt's entry point for building activity components, under a made-up name. */
public interface hMqpFfoIxQStUPltHBWr_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
