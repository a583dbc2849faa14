package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check, under the short name the code uses:
 * b(Context) answers 0, services available.
 */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public int b(Context context) {
        return 0;
    }
}
