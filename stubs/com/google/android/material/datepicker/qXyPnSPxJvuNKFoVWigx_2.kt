package com.google.android.material.datepicker

import androidx.fragment.app.DialogFragment

/** Material's date picker dialog under a made-up name; its confirm dismisses it. */
class qXyPnSPxJvuNKFoVWigx_2 : DialogFragment() {
    fun SOzKZCvFufbBXdwyzMhh() = dismiss()
}
