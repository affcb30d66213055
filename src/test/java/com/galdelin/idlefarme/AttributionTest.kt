/*
 * Checks the attribution path from the application to the splash's store. After the splash starts,
 * the conversion listener registered with AppsFlyer is fed a map by hand, and the store's state is
 * then checked. Without conversion data, an empty map is dispatched; with a stored link, no
 * listener is registered.
 */
package com.galdelin.idlefarme

import app.ixlanex.main.AttributionSource
import com.appsflyer.AppsFlyerLib
import com.galdelin.idlefarme.sugarpart.presentation.SugarDivActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The application starts attribution and hands its map on to the splash screen's store. */
class AttributionTest : AppTestSupport() {

    @Test
    fun conversionDataReachesTheLinkStore() {
        launch<SugarDivActivity>()
        val listener = AppsFlyerLib.getInstance().conversionListener!!
        // The data is fed straight to the listener instead of coming from the network, so the
        // map's content is fixed.
        listener.onConversionDataSuccess(
            mapOf(
                "SZ_SKKXSK" to "Organic",
                "SZ_CYKRLWF" to "media",
                "UUSPRSKL" to "summer sale&more",
                "SXYEK_MB" to "ad 1",
                "SX_IU" to "x",
                "SXYEK" to "y",
                "SZ_AU" to "z",
                "UUSPRSKL_CJ" to "42",
            )
        )
        val state = AttributionSource.store.state.value!!
        assertEquals("Organic", state["SZ_SKKXSK"])
        // A key missing from the input is still present in the state, with the text "null".
        assertEquals("null", state["EYJIR_WMMLIE"])
        // Values are form-URL-encoded: a space becomes "+" and "&" becomes "%26".
        assertEquals("summer+sale%26more", state["UUSPRSKL"])
        assertEquals("ad+1", state["SXYEK_MB"])
        // One entry is filled from the AppsFlyer id instead of from the input map.
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), state["SZ_UJOVGV"])
        // The state's keys come out in sorted order.
        assertEquals(state.keys.sortedBy { it }, state.keys.toList())
    }

    @Test
    fun noConversionDataStillDispatchesAnEmptyMap() {
        launch<SugarDivActivity>()
        // With no conversion callback, the store still gets an empty map after 200 ms of looper
        // time, not null.
        idle(200)
        assertEquals(emptyMap<String, Any>(), AttributionSource.store.state.value)
    }

    @Test
    fun storedLinkSkipsAttribution() {
        prefs.edit().putString("urlSugarKey", "https://example.com/page").commit()
        // Restarting with a link stored shows that startup skips registering the listener
        // altogether.
        restartApp()
        assertNull(AppsFlyerLib.getInstance().conversionListener)
    }
}
