package com.facebook.share.d;

import android.app.Activity;
import android.content.Intent;

import com.facebook.c0;
import com.facebook.e0;
import com.facebook.h0;
import com.facebook.share.c.d_2;
import com.facebook.share.c.f;
import com.facebook.share.c.j;

/**
 * Stand-in for the Facebook SDK's share dialog (the sharing service does not run here): it starts
 * an ACTION_SEND activity with the content, link and quote as text or the photo as an extra, and
 * that activity's result goes to the registered share callback.
 */
public class a {
    public static final String EXTRA_PHOTO = "com.facebook.share.PHOTO";
    private static final int REQUEST_CODE = 0x5e4d;

    public a(Activity activity) {
    }

    public void h(c0 callbackManager, e0<com.facebook.share.a> callback) {
        callbackManager.register(REQUEST_CODE, new e0<Intent>() {
            @Override
            public void a() {
                callback.a();
            }

            @Override
            public void b(Intent result) {
                callback.b(new com.facebook.share.a());
            }

            @Override
            public void c(h0 error) {
                callback.c(error);
            }
        });
    }

    public static boolean n(Class<? extends d_2> contentType) {
        return contentType == f.class || contentType == j.class;
    }

    public void q(Activity activity, d_2 content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (content instanceof f) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, ((f) content).quote() + " " + content.contentUrl());
        } else if (content instanceof j) {
            intent.setType("image/*");
            intent.putExtra(EXTRA_PHOTO, ((j) content).photo().bitmap());
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
