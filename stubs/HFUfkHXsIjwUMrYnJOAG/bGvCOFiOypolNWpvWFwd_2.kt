package HFUfkHXsIjwUMrYnJOAG

/** Stand-in for an image library's multi-model-loader factory under a made-up name. */
interface bGvCOFiOypolNWpvWFwd_2 {
    /** The loader from [modelClass] to [dataClass]. */
    fun hMqpFfoIxQStUPltHBWr(modelClass: Class<*>, dataClass: Class<*>): FhmTqFdVEOhAXzkpMFQu_2
}
