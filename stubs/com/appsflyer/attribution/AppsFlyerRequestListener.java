package com.appsflyer.attribution;

/**
 * Stand-in for AppsFlyer's request listener (an ad attribution service that does not run here).
 */
public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
