/*
 * Shared helpers for the bridge classes. They open a URL with an ACTION_VIEW intent, format the
 * screen size, create the three SDK helpers stored in ActivityHolder and start AppsFlyer.
 * initDependencies must run before any code reads ActivityHolder.facebookBridge, appsFlyerManager
 * or installReferrerManager.
 */
package bts.Mebd.Lpos.Husn.BgsKosi;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;
import bts.Mebd.Lpos.Husn.BgsKosi.facebook.FacebookBridge;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.AppsFlyerManager;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.InstallReferrerManager;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class SdkHelper {
    public static void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no app handles the URL, and the
        // caller catches it.
        Cocos2dxHelper.getActivity().startActivity(i);
    }

    public static String formatScreenSize(DisplayMetrics metrics) {
        int height = metrics.heightPixels;
        float dp = metrics.density;
        int width = metrics.widthPixels;
        // Divides pixels by density to get dp. For example, 1080x1920 px at density 3.0 gives
        // "dp:360 X 640 px:1080 X 1920". The int cast drops any fraction.
        return String.format("dp:%d X %d px:%d X %d", (int) (width / dp), (int) (height / dp), width, height);
    }

    public static void initDependencies() {
        ActivityHolder.appsFlyerManager = new AppsFlyerManager();
        ActivityHolder.installReferrerManager = new InstallReferrerManager();
        ActivityHolder.facebookBridge = new FacebookBridge();
    }

    public static void startAppsFlyer(String devKey) {
        // Start errors are ignored. Only on success is the current AppsFlyer UID sent to the game
        // through JsBridge.
        AppsFlyerLib.getInstance().start(ActivityHolder.currentActivity,devKey, new AppsFlyerRequestListener() {
            @Override
            public void onError(int i, String s) {            }

            @Override
            public void onSuccess() {
                JsBridge.sendAppsFlyerUid(AppsFlyerLib.getInstance().getAppsFlyerUID(ActivityHolder.currentActivity));
            }

            });
    }
}
