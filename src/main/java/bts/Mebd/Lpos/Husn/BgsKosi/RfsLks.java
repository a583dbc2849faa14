/*
 * Further static entry points for the game side, mostly thin forwards. They cover screen size,
 * text sharing, model, AppsFlyer UID, SDK level, vibration, DeviceInfo identifiers,
 * keep-screen-on, Facebook purchase and command events, URL opening and the package name. Calls
 * that need the activity take it from Cocos2dxHelper.getActivity. The Facebook calls need
 * ActivityHolder.init to have created the bridge.
 */
package bts.Mebd.Lpos.Husn.BgsKosi;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.Toast;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;
import bts.Mebd.Lpos.Husn.BgsKosi.device.DeviceInfo;
import bts.Mebd.Lpos.Husn.BgsKosi.device.ShareIntentHelper;

import com.appsflyer.AppsFlyerLib;

import org.cocos2dx.lib.Cocos2dxHelper;

public class RfsLks {
    @SuppressLint("DefaultLocale")
    public static String HnQD() {
        // Returns a string such as "dp:360 X 640 px:1080 X 1920", built by SdkHelper.
        return SdkHelper.formatScreenSize(Cocos2dxHelper.getActivity().getResources().getDisplayMetrics());
    }

    public static boolean Pcst(String shareText, String packageName) {
        return ShareIntentHelper.shareTextToApp(shareText, packageName);
    }

    public static void fRep(String shareText, String chooserTitle) {
        ShareIntentHelper.shareTextWithChooser(shareText, chooserTitle);

    }

    public static String aRpHBI() {
        return MewKosi.dBL();
    }

    public static String WZWtpg() {
        // Returns the AppsFlyer ID. SdkHelper.startAppsFlyer also pushes this ID to the game once
        // the start request succeeds.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(Cocos2dxHelper.getActivity());
    }

    public static String qaMspLd() {
        // Build.VERSION.SDK is the API level as a string, for example "28".
        return Build.VERSION.SDK;
    }

    public static void TdhFUc() {
        // Cocos2dxHelper.vibrate takes seconds, so 0.3f vibrates for about 300 ms.
        Cocos2dxHelper.vibrate(0.3f);
    }


    public static String QNaJB() {
        return DeviceInfo.getSerial();
    }

    public static String QqOjBD() {
        return DeviceInfo.getProduct();
    }

    public static String SjIyjk() {
        return DeviceInfo.getDeviceHash();
    }

    public static String UYlfI() {
        return DeviceInfo.getBoard();
    }

    public static String gUPGJTA() {
        return DeviceInfo.getImeiSafely();
    }

    public static String xjH() {
        return DeviceInfo.getBrand();
    }

    public static void Yn(boolean on) {
        Cocos2dxHelper.setKeepScreenOn(on);
    }

    public static void ImXzq(int amount, String currency) {
        ActivityHolder.facebookBridge.logPurchaseAmount(amount, currency);
    }

    public static void BeKQEyBi(String command) {
        ActivityHolder.facebookBridge.processCommand(command);
    }

    /**
     * If opening the URL throws, for example because no app handles it, a toast is shown on the UI
     * thread instead of letting the exception propagate.
     */
    public static void KVofLAg(String url) {
        try {
            SdkHelper.openUrl(url);
        } catch (Exception e) {
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Cocos2dxHelper.getActivity(), "Telegram is not installed!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static String kKrL() {
        return Cocos2dxHelper.getPackageName();
    }
}
