/*
 * Reads device identifiers for the running app. It gets a settings id and the Wi-Fi address
 * through the application context of the Cocos2d-x activity, and it builds a short digit string
 * from Build fields. Every method is static and keeps no state, so the calls can come in any
 * order; DeviceInfo.getDeviceHash combines all three results.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import org.cocos2dx.lib.Cocos2dxHelper;

public class DeviceFingerprint {

    public static String getAndroidId() {
        final Context context = Cocos2dxHelper.getActivity().getApplicationContext();
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // "35" followed by the last digit of the length of several build fields
    public static String getFingerprintSeed() {
        // Each field contributes only its length mod 10, so a 12-character BOARD gives 2; every
        // field yields exactly one digit from 0 to 9.
        final int boardDigit = lengthDigit(Build.BOARD);
        final int brandDigit = lengthDigit(Build.BRAND);
        final int cpuDigit = lengthDigit(Build.CPU_ABI);
        final int manufacturerDigit = lengthDigit(Build.MANUFACTURER);
        final int modelDigit = lengthDigit(Build.MODEL);
        final int productDigit = lengthDigit(Build.PRODUCT);
        final int deviceDigit = lengthDigit(Build.DEVICE);

        String seed = "" + boardDigit + brandDigit + cpuDigit;
        String vendorSeed = "" + manufacturerDigit + modelDigit + productDigit;
        // The digits follow "35" in the order board, brand, cpu, device, manufacturer, model,
        // product, giving nine characters. For lengths 12, 7, 11, 7, 9, 4, 6 (board, brand, cpu,
        // manufacturer, model, product, device) the seed is "271", the vendor seed "794", and the
        // result is "352716794".
        return "35" + seed + deviceDigit + vendorSeed;
    }

    public static String getMacAddress() {
        final Context context = Cocos2dxHelper.getActivity().getApplicationContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }

    private static int lengthDigit(String value) {
        // A null field throws NullPointerException here, and the exception passes out of
        // getFingerprintSeed.
        return value.length() % 10;
    }


}
