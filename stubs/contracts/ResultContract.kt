package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The activity library's permission request contract under a made-up name; its result is a Boolean. */
class ResultContract(private val kind: Int) : ActivityResultContract<String, Any?>() {
    /**
     * The kind is never read, so every instance requests a single permission.
     */
    private val real = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Any?>? =
        real.getSynchronousResult(context, input)?.let { SynchronousResult(it.value) }
}
