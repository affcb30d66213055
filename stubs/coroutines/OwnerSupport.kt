package coroutines

import androidx.lifecycle.QlzjAzoZarGsuwtngmtY_2
import androidx.lifecycle.SOzKZCvFufbBXdwyzMhh_2

/** Stand-in for a library helper under a made-up name. */
object OwnerSupport {
    /** The owner's view-model store. */
    fun resolve(owner: QlzjAzoZarGsuwtngmtY_2): SOzKZCvFufbBXdwyzMhh_2 = owner.criiuRGwqFQjZYHMhZZi()
}
