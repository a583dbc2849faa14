package com.facebook.d1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the Facebook SDK's app-events logger (the service does not run here): each event
 * is written to Logcat.
 */
public class x {
    private static final String TAG = "AppEvents";

    public static x h(Context context) {
        return new x();
    }

    public void c(String eventName) {
        Log.i(TAG, eventName);
    }

    public void d(String eventName, double valueToSum) {
        Log.i(TAG, eventName + " " + valueToSum);
    }

    public void e(String eventName, double valueToSum, Bundle parameters) {
        Log.i(TAG, eventName + " " + valueToSum + " " + parameters);
    }

    public void f(String eventName, Bundle parameters) {
        Log.i(TAG, eventName + " " + parameters);
    }

    public void g(BigDecimal purchaseAmount, Currency currency) {
        Log.i(TAG, "purchase " + purchaseAmount + " " + currency.getCurrencyCode());
    }
}
