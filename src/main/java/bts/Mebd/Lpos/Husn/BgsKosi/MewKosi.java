/*
 * More static entry points for the game side. They read the install channel and open a WhatsApp
 * chat. They also report the version code, CPU ABI, device and model names and first install time.
 * Events and login requests are forwarded to the Facebook bridge kept in ActivityHolder.
 */
package bts.Mebd.Lpos.Husn.BgsKosi;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;
import bts.Mebd.Lpos.Husn.BgsKosi.c.PackageHelper;
import bts.Mebd.Lpos.Husn.BgsKosi.apk.ChannelReader;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxHelper;

public class MewKosi {
    public static String iFUeKpK(){
        return ChannelReader.readChannel(Cocos2dxHelper.getActivity());
    }
    public static void BOg(final String phone){
        // The chat is opened on the UI thread. PackageHelper reports an error to the game when
        // WhatsApp is absent.
        Cocos2dxHelper.getActivity().runOnUiThread(() -> PackageHelper.openWhatsAppChat(phone));
    }
    @TargetApi(Build.VERSION_CODES.P)
    public static long KrbTtjG() {
        // Uses ActivityHolder.currentActivity. PackageHelper picks versionCode or
        // getLongVersionCode by SDK level, and any failure returns 1.
        Activity activity = ActivityHolder.currentActivity;
        PackageManager packageManager = activity.getPackageManager();
        try {
            return PackageHelper.getVersionCode(activity, packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static String mrmP() {
        return Build.CPU_ABI;
    }

    public static String PotUnar() {
        return Build.DEVICE;
    }

    public static String dBL() {
        return Build.MODEL;
    }

    /**
     * Returns the install time in milliseconds since the epoch as a decimal string, or an empty
     * string if the package lookup fails.
     */
    public static String hKuFA() {
        try {
            return PackageHelper.getFirstInstallTime();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void rQcdYkx(String json) {
        ActivityHolder.facebookBridge.logJsonEvents(json);
    }

    public static void WRa() throws IOException {
        ActivityHolder.facebookBridge.requestLogin();
    }
}
