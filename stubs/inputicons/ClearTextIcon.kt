package inputicons

import android.widget.EditText

/** Material's clear-text end icon of a text field, under a made-up name. */
class ClearTextIcon(@JvmField var editText: EditText?) {
    /** Whether the icon shows: only while the field has text. */
    var iconVisible = false

    fun refresh() {
        iconVisible = !editText?.text.isNullOrEmpty()
    }
}
