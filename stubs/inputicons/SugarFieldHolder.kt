package inputicons

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/** Material's password-toggle end icon of a text field, under a made-up name. */
class SugarFieldHolder(@JvmField var editText: EditText?) {
    /** Whether the icon shows the password as visible. */
    var checked = false

    fun refresh() {
        checked = editText?.transformationMethod !is PasswordTransformationMethod
    }
}
