package pGTxqgoAajhzfuryXFRb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutines library's dispatchers under a made-up name. */
object OeFGSWqrrckaUNuPEKnY_2 {
    /** The IO dispatcher. */
    @JvmField
    val pzMlHNhJIcycEwCNifPO: CoroutineDispatcher = Dispatchers.IO
}
