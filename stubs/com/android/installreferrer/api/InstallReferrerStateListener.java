package com.android.installreferrer.api;

/**
 * Stand-in for the Play install-referrer listener (the Play Store service does not run here).
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
