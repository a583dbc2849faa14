package com.facebook.share.c;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's share content (the sharing service does not run here).
 */
public abstract class d_2 {
    private final Uri contentUrl;

    d_2(Uri contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Uri contentUrl() {
        return contentUrl;
    }

    public abstract static class a {
        Uri contentUrl;

        public void h(Uri contentUrl) {
            this.contentUrl = contentUrl;
        }
    }
}
