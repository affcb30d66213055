package glide

import android.content.Context

/** Stand-in for an image library's resource loader of one [kind]. */
class KindResourceLoader(val context: Context, val kind: Int) : ModelLoader
