/*
 * Static entry points that the game side calls to read device and app data, such as the CPU ABI,
 * device name, Android ID, country code, clipboard text and version. They also trigger actions:
 * orientation change, analytics events, app-link fetch and mail launch. Most calls reach the
 * running activity through Cocos2dxHelper.getActivity, but the orientation and SDK calls go
 * through fields in ActivityHolder, so ActivityHolder.init must have run first. A failed mail
 * launch becomes a toast, and a failed version lookup becomes a fixed version string, instead of
 * an exception.
 */
package bts.Mebd.Lpos.Husn.BgsKosi;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;
import bts.Mebd.Lpos.Husn.BgsKosi.c.PackageHelper;
import bts.Mebd.Lpos.Husn.BgsKosi.device.DeviceIdentity;
import bts.Mebd.Lpos.Husn.BgsKosi.device.DeviceInfo;

import org.cocos2dx.lib.Cocos2dxHelper;

public class BtsfKius {


    private static Activity getCurrentActivity() {
        Log.w("iuu","2112");
        return Cocos2dxHelper.getActivity();
    }

    public static void qu(String str) {
        Cocos2dxHelper.copyTextToClipboard(str);
    }


    public static String sPTESfl() {
        return MewKosi.mrmP();
    }

    public static String CJLsqtS() {
        return MewKosi.PotUnar();
    }

    public static String BuGQZE() {
        return DeviceInfo.getAndroidId();
    }

    /**
     * Passes -1 as the fallback, so callers get -1 when the device reports no network operator.
     */
    public static int AwmWgMzc() {
        return getMcc(-1);
    }

    /**
     * Maps "PORTRAIT" to SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose, and
     * "LANDSCAPE" to sensor landscape. Any other name leaves the orientation unchanged.
     */
    private static void setOrientationFromName(String value, Activity activity) {
        applyOrientation(value, activity, "PORTRAIT", "LANDSCAPE",
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Compares with equals, so the match is case-sensitive and a null requested string throws.
     */
    private static void applyOrientation(String requested, Activity activity, String portrait, String landscape, int portraitValue, int landscapeValue) {
        if (requested.equals(portrait)) {
            activity.setRequestedOrientation(portraitValue);
        } else if (requested.equals(landscape)) {
            activity.setRequestedOrientation(landscapeValue);
        }
    }

    /**
     * Returns the first clipboard item's text, or an empty string when the service is missing or
     * PackageHelper finds no text, so callers never receive null.
     */
    public static String skuE() {
        ClipboardManager cm = (ClipboardManager) getCurrentActivity().getSystemService(clipboardService);
        if (cm != null) {
            String result = PackageHelper.getClipboardText(cm);
            if (result != null) {
                return result;
            }
        }
        return "";
    }

    public static String clipboardService = Context.CLIPBOARD_SERVICE;

    public static String telephonyService = Context.TELEPHONY_SERVICE;



    private static void showEmailNotInstalled() {
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getCurrentActivity(), "Email is not installed!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void Xvmjs() {
        DeviceInfo.requestAdvertisingId();
    }

    /**
     * Takes the activity from ActivityHolder.currentActivity and applies the change on that
     * activity's UI thread.
     */
    public static void YPZRvNpc(final String value) {
        final Activity activity = ActivityHolder.currentActivity;
        activity.runOnUiThread(() -> setOrientationFromName(value, activity));
    }

    public static void awEbYTV() {
        ActivityHolder.installReferrerManager.start();
    }


    public static void cAptq(String json) {
        ActivityHolder.appsFlyerManager.trackEvent(json);
    }

    /**
     * Any exception from building or starting the SENDTO intent ends in the "Email is not
     * installed!" toast; for example, no installed app handling the URI.
     */
    public static void fEBbs(String uri) {
        try {
            launchUriIntent(uri);
        } catch (Exception e) {
            showEmailNotInstalled();
        }
    }




    // The first three digits of the network operator are the mobile country code.
    private static int getMcc(int defaultValue) {
        TelephonyManager tel = (TelephonyManager) getCurrentActivity().getSystemService(telephonyService);
        String operator = tel.getNetworkOperator();
        // Example: operator "310260" gives the substring "310" and returns 310. An empty or null
        // operator returns defaultValue.
        return !TextUtils.isEmpty(operator) ? Integer.parseInt(operator.substring(0, 3)) : defaultValue;
    }


    public static void nWDusH() {
        ActivityHolder.facebookBridge.fetchAppLink();
    }



    /**
     * ACTION_SENDTO with the parsed URI (for example a mailto: address) asks for a messaging app.
     * startActivity throws ActivityNotFoundException when no such app is installed.
     */
    private static void launchUriIntent(String uri) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));

        getCurrentActivity().startActivity(intent);

    }

    /**
     * Falls back to "1.0.0" when the version lookup throws.
     */
    public static String VXIwH() {
        try {
            return DeviceIdentity.getAppVersion();
        } catch (Exception exp) {
            return "1.0.0";
        }
    }
}
