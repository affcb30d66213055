package IsWDoRcAnYixSsuETeXF

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The activity library's start-for-result contract under a made-up name. */
class ifNZsgWkYjGowiYRaNve_2(private val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val real = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = real.parseResult(resultCode, intent)
}
