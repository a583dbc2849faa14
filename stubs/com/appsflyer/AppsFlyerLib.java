/*
 * Unlike the real library, nothing reaches a server here. init keeps only the listener and ignores
 * the key and context, and start hands over conversion data at once, in the same call, right after
 * onSuccess.
 */
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for AppsFlyer, an ad attribution service that does not run here. The install is
 * "Non-organic" when the app was started from a link, else "Organic"; the UID is made once per
 * install; events are written to Logcat.
 */
public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        if (TextUtils.isEmpty(devKey)) {
            listener.onError(41, "No dev key");
            return;
        }
        listener.onSuccess();
        if (conversionListener != null) {
            boolean fromLink = context instanceof Activity && ((Activity) context).getIntent().getData() != null;
            Map<String, Object> conversionData = new HashMap<>();
            conversionData.put("af_status", fromLink ? "Non-organic" : "Organic");
            conversionListener.onConversionDataSuccess(conversionData);
        }
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, "event " + eventName + " " + eventValues);
    }
}
