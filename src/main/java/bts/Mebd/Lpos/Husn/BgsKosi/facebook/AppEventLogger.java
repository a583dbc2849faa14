/*
 * Parses a JSON array from script and turns its optional params object into a Bundle of strings.
 * It then sends the event through a short chain: logEvent tries the value-plus-params call first,
 * and otherwise logEventWithValue tries the value-only call before logPlainEvent picks params-only
 * or name-only. The class keeps no state of its own, but JsBridge.appEventsLogger must already be
 * assigned.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.facebook;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

/**
 * Turns a script-side JSON array into exactly one call on JsBridge.appEventsLogger. Which call
 * depends on whether a value at index 2 and a non-empty params object at index 1 are present.
 */
public class AppEventLogger {

    // Expects a JSON array of the form [eventName, params?, valueToSum?]
    public static void logFromJson(String data) throws JSONException {
        JSONArray arr = new JSONArray(data);
        // An empty array throws JSONException here; FacebookBridge.logJsonEvents catches it.
        String eventName = arr.getString(0);
        logEventFromArray(arr, eventName);
    }

    private static void logEvent(JSONArray args, String event, JSONObject additionalParams)
            throws JSONException {
        Bundle parameters = optBundle(additionalParams);
        // A missing index 2 gives null rather than a number, and the later steps test that null to
        // choose which call to make.
        Double valueToSum = getValueToSum(args, null);

        // For example, ["buy", {"sku":"x"}, 9.5] is logged here with both value and params.
        // ["buy", {}, 9.5] has a null bundle and falls through to the value-only call. ["buy"]
        // reaches the name-only call.
        if (tryLogWithValueAndParams(event, parameters, valueToSum)) {
            return;
        }

        logEventWithValue(event, parameters, valueToSum);
    }

    private static Double getValueToSum(JSONArray args, Double defaultValue) throws JSONException {
        if (args.length() > 2) {
            // getDouble accepts a number or a numeric string, and anything else throws
            // JSONException, so a value of "abc" aborts the whole log.
            return Double.valueOf(args.getDouble(2));
        }
        return defaultValue;
    }

    private static void logEventFromArray(JSONArray args, String event)
            throws JSONException {
        JSONObject additionalParams = optParamsObject(args, null);
        logEvent(args, event, additionalParams);
    }

    private static void logEventWithValue(String event, Bundle parameters,
                                          Double valueToSum) {
        if (valueToSum != null) {
            JsBridge.appEventsLogger.d(event, valueToSum);
        } else {
            logPlainEvent(event, parameters);
        }
    }

    private static boolean tryLogWithValueAndParams(String event, Bundle parameters, Double valueToSum) {
        if (valueToSum != null && parameters != null) {
            JsBridge.appEventsLogger.e(event, valueToSum, parameters);
            return true;
        }
        return false;
    }

    private static JSONObject optParamsObject(JSONArray args, JSONObject defaultValue) throws JSONException {
        if (args.length() > 1) {
            // When index 1 exists it must be an object; any other value there, including JSON
            // null, throws JSONException.
            return args.getJSONObject(1);
        }
        return defaultValue;
    }

    private static Bundle toBundle(JSONObject params) throws JSONException {
        Bundle parameters = new Bundle();
        Iterator<String> keys = params.keys();
        copyKeys(params, parameters, keys);
        return parameters;
    }

    private static void logPlainEvent(String event, Bundle parameters) {
        if (parameters != null) {
            JsBridge.appEventsLogger.f(event, parameters);
        } else {
            JsBridge.appEventsLogger.c(event);
        }
    }

    private static Bundle optBundle(JSONObject additionalParams) throws JSONException {
        // An empty object is treated like a missing one, so ["buy", {}] is logged by name alone.
        if (additionalParams != null && additionalParams.length() > 0) {
            return toBundle(additionalParams);
        }
        return null;
    }

    private static void copyKeys(JSONObject params, Bundle parameters, Iterator<String> keys) throws JSONException {
        while (keys.hasNext()) {
            String key = keys.next();
            // getString turns numbers and booleans into text, so {"level":3} puts the string "3"
            // into the bundle.
            parameters.putString(key, params.getString(key));
        }
    }


}
