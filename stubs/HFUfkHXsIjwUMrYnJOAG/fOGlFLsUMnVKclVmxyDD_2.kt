package HFUfkHXsIjwUMrYnJOAG

import android.content.Context

/** Stand-in for an image library's resource loader of one [kind], under a made-up name. */
class fOGlFLsUMnVKclVmxyDD_2(val context: Context, val kind: Int) : FhmTqFdVEOhAXzkpMFQu_2
