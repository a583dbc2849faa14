package com.facebook.login;

import android.app.Activity;

import com.facebook.c0;
import com.facebook.u;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Facebook SDK's login manager. There is no account service here, so a login
 * succeeds at once: a new token with a random value becomes current and goes to the registered
 * callback.
 */
public class e0 {
    private static final e0 INSTANCE = new e0();
    private com.facebook.e0<g0> callback;

    public static e0 g() {
        return INSTANCE;
    }

    public void p(c0 callbackManager, com.facebook.e0<g0> callback) {
        this.callback = callback;
    }

    public void l(Activity activity, Collection<String> permissions) {
        u token = new u(UUID.randomUUID().toString(), System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60));
        u.setCurrent(token);
        if (callback != null) {
            callback.b(new g0(token));
        }
    }
}
