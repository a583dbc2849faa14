package androidx.multidex;

import android.content.Context;

/**
 * Stand-in for androidx.multidex (served only by Google's repository): the platform loads every
 * dex file itself, so there is nothing to install.
 */
public class MultiDex {
    public static void install(Context context) {
    }
}
