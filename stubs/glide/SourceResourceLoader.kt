package glide

import android.content.Context

/** Stand-in for an image library's resource loader: it loads through [source]. */
class SourceResourceLoader(val context: Context, val source: Any) : ModelLoader
