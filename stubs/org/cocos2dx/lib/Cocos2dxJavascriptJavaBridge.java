package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x script bridge: there is no script engine, so each script is written
 * to Logcat, which is what the script side receives.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
