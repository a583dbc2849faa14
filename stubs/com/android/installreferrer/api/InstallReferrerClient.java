package com.android.installreferrer.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the Play install-referrer client (the Play Store service does not run here). The
 * connection always succeeds, and the referrer is the "referrer" query parameter of the link that
 * the app was started from, or null.
 */
public class InstallReferrerClient {
    private final Context context;

    private InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
    }

    public ReferrerDetails getInstallReferrer() throws android.os.RemoteException {
        Uri link = context instanceof Activity ? ((Activity) context).getIntent().getData() : null;
        return new ReferrerDetails(link == null ? null : link.getQueryParameter("referrer"));
    }

    public void endConnection() {
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }

    public static class InstallReferrerResponse {
        public static final int OK = 0;
    }
}
