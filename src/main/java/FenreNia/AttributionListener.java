/*
 * Listens for attribution and conversion results from the AppsFlyer SDK and forwards one map per
 * event to the NotificationHandler supplied at construction. Every failure callback, and the
 * app-open callback, sends an empty map. A successful conversion sends a sorted map of nine
 * conversion fields plus the device's AppsFlyer UID. Missing or absent values become the text
 * "null" rather than being left out, so the receiver always sees the same ten keys.
 */
package FenreNia;

import firestore.watch.ReferrerConfig;

import main.DataReceiver;
import app.ixlanex.main.NotificationHandler;

import com.galdelin.idlefarme.core.WildSugarApplication;
import com.appsflyer.AppsFlyerConversionListener;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class AttributionListener implements AppsFlyerConversionListener {
    public final DataReceiver callback;
    public final WildSugarApplication application;

    /**
     * The handler is stored through its DataReceiver type, and every callback casts it back to
     * NotificationHandler to call dispatchData; the field is final, so that cast cannot fail.
     */
    public AttributionListener(NotificationHandler handler, WildSugarApplication application) {
        this.callback = handler;
        this.application = application;
    }

    /**
     * Sends an empty map so the receiver still gets a reply when attribution fails; the error text
     * is not passed on.
     */
    @Override
    public final void onAttributionFailure(String error) {
        HashMap empty = new HashMap();
        ((NotificationHandler) this.callback).dispatchData(empty);

    }

    @Override
    public final void onConversionDataFail(String error) {
        HashMap empty = new HashMap();
        ((NotificationHandler) this.callback).dispatchData(empty);
    }

    /**
     * Builds ten entries in one pass and dispatches them once, at the end, with the same handler
     * call that the failure paths use.
     */
    @Override
    public final void onConversionDataSuccess(Map data) {

        WildSugarApplication application = this.application;

        // A TreeMap keeps the keys in sorted order no matter which order they are put in; if two
        // decoded keys were ever equal, the later put would replace the earlier one.
        TreeMap<String, Object> attribution = new TreeMap<>();

        Object value;
        String firstKey = ReferrerConfig.decode("SZ_SKKXSK");
        Object raw;
        // A null map and a missing key both end up as the text "null": here the missing key is
        // replaced by "null", and for a null map String.valueOf(null) gives "null".
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("SZ_SKKXSK"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }


        // The first three fields are stored as plain text without URL encoding.
        attribution.put(firstKey, String.valueOf(value));

        String secondKey = ReferrerConfig.decode("SZ_CYKRLWF");
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("SZ_CYKRLWF"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }

        attribution.put(secondKey, String.valueOf(value));

        String thirdKey = ReferrerConfig.decode("EYJIR_WMMLIE");
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("EYJIR_WMMLIE"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }

        attribution.put(thirdKey, String.valueOf(value));



        String fourthKey = ReferrerConfig.decode("UUSPRSKL");
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("UUSPRSKL"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }

        // The remaining six fields are URL-encoded as UTF-8, so they can go straight into a query
        // string; for example "a b&c" becomes "a+b%26c".
        value = URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);

        attribution.put(fourthKey, value);

        String fifthKey = ReferrerConfig.decode("SXYEK_MB");
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("SXYEK_MB"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }

        value = URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);

        attribution.put(fifthKey, value);

        String sixthKey = ReferrerConfig.decode("SX_IU");
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("SX_IU"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }

        value = URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);

        attribution.put(sixthKey, value);
        String seventhKey = ReferrerConfig.decode("SXYEK");
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("SXYEK"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }

        value = URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);

        attribution.put(seventhKey, value);

        String eighthKey = ReferrerConfig.decode("SZ_AU");
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("SZ_AU"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }

        value = URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);

        attribution.put(eighthKey, value);

        String ninthKey = ReferrerConfig.decode("UUSPRSKL_CJ");
        if (data != null) {
            raw = data.get(ReferrerConfig.decode("UUSPRSKL_CJ"));
            if (raw == null) {
                raw = "null";
            }

            value = raw;
        } else {
            value = null;
        }

        value = URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);

        attribution.put(ninthKey, value);

        String tenthKey = ReferrerConfig.decode("SZ_UJOVGV");
        // The raw value is reset so that a value left over from the ninth field cannot leak into
        // the UID entry if the lookup throws.
        raw = null;

        // Any exception from the SDK lookup is swallowed so that the map is still dispatched.
        try {
            String uid = application.appsFlyer.getAppsFlyerUID(application);
            raw = String.valueOf(uid);
        } catch (Exception ignored) {
            // the UID falls back to "null" below
        }

        // Stores "null" when the UID lookup failed; a null UID that was returned is already "null"
        // through String.valueOf.
        attribution.put(tenthKey, raw == null ? "null" : raw);
        ((NotificationHandler) this.callback).dispatchData(attribution);
    }

    /**
     * The app-open data is ignored, and the receiver gets the same empty map as on failure.
     */
    @Override
    public final void onAppOpenAttribution(Map data) {

        HashMap empty = new HashMap();
        ((NotificationHandler) this.callback).dispatchData(empty);
    }
}
