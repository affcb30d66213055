package glide

import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Stand-in for Glide's model-loader factory (Glide 4.12's has a teardown and typed loaders these lack). */
interface ModelLoaderFactory {
    /** Builds a loader, taking any loaders it hands on to from [factory]. */
    fun build(factory: MultiModelLoaderFactory): ModelLoader
}
