package bts.Mebd.Lpos.Husn.BgsKosi.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import org.cocos2dx.lib.Cocos2dxHelper;

public class DeviceFingerprint {

    public static String getAndroidId() {
        String androidId = "";
        final Context context = Cocos2dxHelper.getActivity().getApplicationContext();
        androidId =
                Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    // "35" followed by the last digit of the length of several build fields
    public static String getFingerprintSeed() {
        final int    bsn = lengthDigit(Build.BOARD);
        final String ban = Build.BRAND;
        final String cpu = Build.CPU_ABI;
        final String man = Build.MANUFACTURER;
        final String mod = Build.MODEL;
        final String prd = Build.PRODUCT;
        final String dev = Build.DEVICE;

        final int bsl = lengthDigit(ban);
        final int cpl = lengthDigit(cpu);
        final int mal = lengthDigit(man);
        final int mol = lengthDigit(mod);
        final int pdl = lengthDigit(prd);
        final int idl = lengthDigit(dev);

        // Order is board, brand, cpu, device, then manufacturer, model, product. Each digit is 0
        // to 9, so the seed is always 9 characters. For example, BOARD "msm8998" (length 7) gives
        // 7 and BRAND "google" (length 6) gives 6.
        String seed = "" + bsn + bsl + cpl;
        String vendorSeed = "" + mal + mol + pdl;
        return "35" + seed + idl + vendorSeed;
    }

    public static String getMacAddress() {
        final Context context = Cocos2dxHelper.getActivity().getApplicationContext();
        WifiManager wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wim.getConnectionInfo();
        String mac  = wi.getMacAddress();
        return mac;
    }

    private static int lengthDigit(String value) {
        // Keeps only the last decimal digit, so lengths 3 and 13 both give 3. A null field throws
        // NullPointerException.
        return value.length() % 10;
    }


}
