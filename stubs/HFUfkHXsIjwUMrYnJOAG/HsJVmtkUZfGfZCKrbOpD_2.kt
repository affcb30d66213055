package HFUfkHXsIjwUMrYnJOAG

import android.content.res.Resources
import android.graphics.drawable.Drawable

/** Stand-in for an image library's resource opener under a made-up name. */
interface HsJVmtkUZfGfZCKrbOpD_2 {
    /** Opens resource [resId]. */
    fun IsWDoRcAnYixSsuETeXF(resources: Resources, resId: Int, theme: Resources.Theme?): Drawable

    /** Closes what was opened. */
    fun pzMlHNhJIcycEwCNifPO(data: Drawable)

    /** The class of what is opened. */
    fun hMqpFfoIxQStUPltHBWr(): Class<Drawable>
}
