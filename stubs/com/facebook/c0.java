package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's callback manager (sign-in and sharing services do not run
 * here): an activity result goes to the handler registered for its request code.
 */
public class c0 {
    private final Map<Integer, e0<Intent>> handlers = new HashMap<>();

    public void register(int requestCode, e0<Intent> handler) {
        handlers.put(requestCode, handler);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        e0<Intent> handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            handler.b(data);
        } else {
            handler.a();
        }
        return true;
    }

    public static class a {
        public static c0 a() {
            return new c0();
        }
    }
}
