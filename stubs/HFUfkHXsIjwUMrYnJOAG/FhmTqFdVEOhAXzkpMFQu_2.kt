package HFUfkHXsIjwUMrYnJOAG

/** Stand-in for an image library's model loader under a made-up name. */
interface FhmTqFdVEOhAXzkpMFQu_2
