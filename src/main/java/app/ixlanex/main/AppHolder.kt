package app.ixlanex.main

import android.content.Context

import com.galdelin.idlefarme.core.WildSugarApplication

class AppHolder {

    val instance: WildSugarApplication

    constructor(context: Context) {
        instance = context as WildSugarApplication
    }
}
