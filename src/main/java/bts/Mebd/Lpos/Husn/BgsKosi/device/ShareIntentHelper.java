/*
 * Shares plain text from the Cocos2d-x activity, either straight to one named app or through a
 * system chooser, and fetches the advertising id off the calling thread. shareTextToApp first
 * checks installation through DeviceIdentity.checkInstalled and reports whether it started
 * anything. The chooser path leaves intent setup to DeviceIdentity.shareViaChooser. The
 * advertising id, or "" on failure, always goes to JsBridge.sendAdvertisingId.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.cocos2dx.lib.Cocos2dxHelper;

import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

public class ShareIntentHelper {

    public static boolean shareTextToApp(String shareText, String packageName) {
        Activity activity = Cocos2dxHelper.getActivity();
        // A false result means no activity was started.
        if (isAppInstalled(packageName)) {
            shareTextDirect(shareText, packageName, activity);
            return true;
        } else {
            return false;
        }
    }

    public static void shareTextWithChooser(String shareText, String shareChooser) {
        shareWithChooser(shareText, shareChooser, Cocos2dxHelper.getActivity());
    }

    public static void fetchAdvertiserIdAsync(Activity activity) {
        // Each call starts a new thread, so the id reaches JsBridge.sendAdvertisingId from that
        // thread rather than from the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendAdvertiserId(activity);
            }
        }).start();
    }

    /**
     * Being synchronized on the class serializes concurrent checks. The false passed in is the
     * answer when the package is not found.
     */
    private static synchronized boolean isAppInstalled(String packageName) {
        return checkPackageInstalled(packageName, Cocos2dxHelper.getActivity(), false);
    }

    private static void shareWithChooser(String shareText, String shareChooser, Context context) {
        // Only the action is set here; DeviceIdentity.shareViaChooser adds the type and the text.
        Intent emptyIntent = new Intent(Intent.ACTION_SEND);
        DeviceIdentity.shareViaChooser(shareText, shareChooser, context, emptyIntent);
    }

    private static void shareTextDirect(String shareText, String packageName, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startIntentToPackage(packageName, context, intent);
    }

    // Sends the advertising id, or an empty string when it cannot be read
    private static void sendAdvertiserId(Activity activity) {
        try {
            String adId = d.b.a.c.a.a.a.a(activity).a();
            JsBridge.sendAdvertisingId(adId);
        } catch (Exception e) {
            e.printStackTrace();
            JsBridge.sendAdvertisingId("");
        }
    }

    private static boolean checkPackageInstalled(String packageName, Context activity, boolean success) {
        try {
            success = DeviceIdentity.checkInstalled(packageName, activity, success);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return success;
    }

    private static void startIntentToPackage(String packageName, Context context, Intent intent) {
        intent.setType("text/plain");
        // NEW_TASK lets startActivity succeed even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Restricting the intent to one package means no chooser appears. If that app has no
        // matching activity, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
