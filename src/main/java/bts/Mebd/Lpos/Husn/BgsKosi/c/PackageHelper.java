/*
 * Package and intent helpers. They read the app's version code and first install time, open a
 * WhatsApp chat for a phone number, and read the clipboard's first item. Each method handles
 * errors its own way. The version and install-time lookups throw NameNotFoundException to the
 * caller. A failed chat launch is reported to the game through JsBridge, and clipboard reads
 * return null when there is no text.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.c;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

import org.cocos2dx.lib.Cocos2dxHelper;

public class PackageHelper {
    public static long getVersionCode(Activity activity, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
        // versionCode is the int field read below API 28. From P on, getLongVersionCode also
        // carries the major version in its high bits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return packageInfo.versionCode;
        }
        return packageInfo.getLongVersionCode();
    }
    public static String getFirstInstallTime() throws PackageManager.NameNotFoundException {
        PackageManager packageManager = Cocos2dxHelper.getActivity().getPackageManager();
        String packageName = Cocos2dxHelper.getPackageName();
        // Concatenating with "" turns the millisecond timestamp into its decimal string.
        return "" + packageManager.getPackageInfo(packageName, 0).firstInstallTime;
    }
    private static void launchViewIntent(String phone, String urlPrefix, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlPrefix + phone));
        // setPackage limits the intent to that app. If the app is absent, startActivity throws,
        // and openWhatsAppChat catches it.
        intent.setPackage(packageName);
        Cocos2dxHelper.getActivity().startActivity(intent);
    }
    public static void openWhatsAppChat(String phone) {
        try {
            launchViewIntent(phone, "https://api.whatsapp.com/send?phone=", "com.whatsapp");
        } catch (Exception ignored) {
            JsBridge.sendError("");
        }
    }
    private static String readClipboardText(ClipboardManager clipboardManager) {
        // Only the first item is read. An empty string is mapped to null, so getClipboardText
        // treats it as no text.
        String txt = String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
        return !TextUtils.isEmpty(txt) ? txt : null;
    }
    public static String getClipboardText(ClipboardManager clipboardManager) {
        // The primary clip is null while the clipboard is empty.
        if (clipboardManager.getPrimaryClip() == null) {
            return null;
        }
        int count = clipboardManager.getPrimaryClip().getItemCount();
        // count > 0 guards the getItemAt(0) call in readClipboardText.
        if (clipboardManager.hasPrimaryClip() && count > 0) {
            final String result = readClipboardText(clipboardManager);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
