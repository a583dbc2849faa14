package org.cocos2dx.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.WindowManager;

/**
 * Stand-in for the Cocos2d-x engine's helper: the device services that the engine offers the
 * scripts. There is no GL thread, so GL work runs on the main thread.
 */
public class Cocos2dxHelper {
    private static Activity activity;

    static void init(Activity newActivity) {
        activity = newActivity;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static String getPackageName() {
        return activity.getPackageName();
    }

    public static void copyTextToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void vibrate(float seconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        activity.runOnUiThread(() -> vibrator.vibrate((long) (seconds * 1000)));
    }

    public static void setKeepScreenOn(boolean on) {
        activity.runOnUiThread(() -> {
            if (on) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    public static void runOnGLThread(Runnable runnable) {
        // Cocos2d-x queues this runnable on its GL view's render thread; this stub posts it to the
        // main looper, so it runs only after the current main-thread task returns, even when
        // called from the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
