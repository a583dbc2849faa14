package com.android.installreferrer.api;

/**
 * Stand-in for the Play install-referrer details (the Play Store service does not run here).
 */
public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
