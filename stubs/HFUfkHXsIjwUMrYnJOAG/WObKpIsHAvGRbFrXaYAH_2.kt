package HFUfkHXsIjwUMrYnJOAG

/** Stand-in for an image library's model-loader factory under a made-up name. */
interface WObKpIsHAvGRbFrXaYAH_2 {
    /** Builds a loader, taking any loaders it hands on to from [factory]. */
    fun criiuRGwqFQjZYHMhZZi(factory: bGvCOFiOypolNWpvWFwd_2): FhmTqFdVEOhAXzkpMFQu_2
}
