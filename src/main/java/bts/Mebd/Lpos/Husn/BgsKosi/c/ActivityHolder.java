/*
 * Keeps the running activity and the SDK helper objects in static fields that every bridge class
 * shares. init stores the activity, adjusts the window and installs MultiDex. Only when the
 * activity is the task root does it also build and initialize the helpers. The lifecycle methods
 * then forward to those helpers.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.c;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import bts.Mebd.Lpos.Husn.BgsKosi.SdkHelper;
import bts.Mebd.Lpos.Husn.BgsKosi.facebook.FacebookBridge;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.AppsFlyerManager;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.InstallReferrerManager;

import com.orcgame.teenpatti.cro.R;

public class ActivityHolder {
    public static Activity currentActivity;
    public static FacebookBridge facebookBridge;
    public static AppsFlyerManager appsFlyerManager;
    public static InstallReferrerManager installReferrerManager;

    public static void init(Activity activity) {
        // Stored before prepareWindow, which reads it.
        currentActivity = activity;
        if (prepareWindow()) {
            return;
        }
        // The helpers must be created before initSdkModules calls initialize on them.
        SdkHelper.initDependencies();
        initSdkModules();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Needs facebookBridge, which init creates only for a task-root activity.
        facebookBridge.onActivityResult(requestCode, resultCode, data);
    }

    // Returns true when the activity is not the task root, so the SDK setup is skipped.
    private static boolean prepareWindow() {
        currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        MultiDex.install(currentActivity);
        return !currentActivity.isTaskRoot();
    }
    public static void onStartTracking(){
        Application app = currentActivity.getApplication();
        // The AppsFlyer dev key is read from the string resource named appsflyer.
        SdkHelper.startAppsFlyer(app.getString(R.string.appsflyer));
    }
    private static void initSdkModules(){
        appsFlyerManager.initialize();
        facebookBridge.initialize();
    }
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
