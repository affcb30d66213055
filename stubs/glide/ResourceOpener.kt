package glide

import android.content.res.Resources
import android.graphics.drawable.Drawable

/** Stand-in for Glide's DirectResourceLoader.ResourceOpener, which Glide 4.12 does not have. */
interface ResourceOpener {
    /** Opens resource [resId]. */
    fun open(resources: Resources, resId: Int, theme: Resources.Theme?): Drawable

    /** Closes what was opened. */
    fun close(data: Drawable)

    /** The class of what is opened. */
    fun getDataClass(): Class<Drawable>
}
