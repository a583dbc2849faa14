package com.facebook.applinks;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Facebook SDK's deferred app-link data (the service does not run here): there is
 * data when the app was started from a link, else none.
 */
public class a {
    private a() {
    }

    public interface b {
        void a(a appLinkData);
    }

    public static void c(Context context, b handler) {
        boolean fromLink = context instanceof Activity && ((Activity) context).getIntent().getData() != null;
        handler.a(fromLink ? new a() : null);
    }
}
