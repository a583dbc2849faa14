/*
 * Gathers identity and package facts and starts outward actions. It joins a composite device id
 * string, reads the app version and the IMEI, opens a share chooser, checks whether a package is
 * installed, and decides whether to fetch the advertising id. Several methods need
 * ActivityHolder.currentActivity or the Cocos2d-x activity to be set already. DeviceInfo and
 * ShareIntentHelper consume the results, and the advertising id path ends at
 * JsBridge.sendAdvertisingId.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxHelper;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

public class DeviceIdentity {

    public static String buildDeviceId(String macAdd, String andId, String serial, String fpSeed)
            throws IllegalAccessException, NoSuchFieldException {
        // SERIAL is read reflectively, so a missing field throws NoSuchFieldException to the
        // caller; the serial parameter is separate and is appended later.
        java.lang.reflect.Field serialField = Build.class.getField("SERIAL");
        String serialStr   = serialField.get(null).toString();
        // The two 64-bit halves of the UUID are the int hash codes of the seed and the serial,
        // widened to long, so equal inputs always give the same UUID.
        UUID   deviceUuid  =
                new UUID(fpSeed.hashCode(), serialStr.hashCode());
        // The pieces are joined with no separators, and the UUID adds its 36-character dashed form
        // at the end.
        return andId + macAdd + serial + deviceUuid;
    }

    public static String getAppVersion() throws PackageManager.NameNotFoundException {
        Activity activity = ActivityHolder.currentActivity;
        PackageManager manager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        return manager.getPackageInfo(packageName, 0).versionName;
    }

    public static String getImei() {
        TelephonyManager tm = (TelephonyManager) Cocos2dxHelper.getActivity().
                getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        // getImei is used from API 26 on, and older releases fall back to getDeviceId. Without
        // phone permission either call can throw SecurityException, which DeviceInfo.getImeiSafely
        // catches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            imei = tm.getImei();
        } else {
            imei = tm.getDeviceId();
        }
        return imei;
    }

    public static void shareViaChooser(String shareText, String shareChooser, Context context, Intent intent) {
        // The caller's intent is changed in place before it is wrapped, so the chooser keeps the
        // caller's action and gains this type and text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        context.startActivity(Intent.createChooser(intent, shareChooser));
    }

    // Reports an empty advertising id when Google Play services are unavailable
    public static void requireGooglePlayServices(Activity activity) {
        final int retCd = com.google.android.gms.common.b_2.a().b(activity);
        // A nonzero result reports an empty id at once on the calling thread, while zero hands the
        // lookup to a background thread.
        if (retCd != 0) {
            JsBridge.sendAdvertisingId("");
            return;
        }

        ShareIntentHelper.fetchAdvertiserIdAsync(activity);
    }

    private static boolean isPackageInstalled(String packageName, boolean success, PackageManager pm, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = pm.getPackageInfo(packageName, flags);
        // A non-null info forces true; otherwise the caller's value passes through unchanged. A
        // missing package surfaces as NameNotFoundException from getPackageInfo.
        success = (info != null) ? true : success;
        return success;
    }

    public static boolean checkInstalled(String packageName, Context context, boolean success) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // Only the presence of the result matters, so the activity data that GET_ACTIVITIES adds
        // is not read.
        return isPackageInstalled(packageName, success, pm, PackageManager.GET_ACTIVITIES);
    }


}
