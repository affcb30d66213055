package HFUfkHXsIjwUMrYnJOAG

import android.content.Context

/** Stand-in for an image library's resource loader under a made-up name: it loads through [source]. */
class qXyPnSPxJvuNKFoVWigx_2(val context: Context, val source: Any) : FhmTqFdVEOhAXzkpMFQu_2
