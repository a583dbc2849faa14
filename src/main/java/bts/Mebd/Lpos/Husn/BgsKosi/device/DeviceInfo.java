/*
 * Exposes device facts to the game: raw Build fields, the settings id, an IMEI lookup that never
 * throws, a request for the advertising id, and a hex digest of a composite device id.
 * getDeviceHash takes the pieces from DeviceFingerprint, joins them with
 * DeviceIdentity.buildDeviceId, then hashes the result with hashToHex, and it turns any failure
 * along that path into an empty string.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.lib.Cocos2dxHelper;

import bts.Mebd.Lpos.Husn.BgsKosi.apk.ApkUtil;

public class DeviceInfo {

    private static void appendHex(byte[] bytes, StringBuilder hexString) {
        for (byte b : bytes) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so the hex is "ff" and
            // not a sign-extended "ffffffff".
            int i = b & 0xFF;
            // Values below 16 produce a single hex digit, so a leading zero makes 0x0a print as
            // "0a" and every byte adds exactly two characters.
            if (Integer.toHexString(i).length() == 1) hexString.append("0");
            appendByteHex(b, hexString);
        }
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getSerial() {
        return Build.SERIAL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String hashToHex(String hashStr) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // digest() completes the hash over whatever createMd5Digest prepared from hashStr and
        // returns its raw bytes.
        byte[] mdbytes = ApkUtil.createMd5Digest(hashStr).digest();
        StringBuilder hexString = new StringBuilder();
        appendHex(mdbytes, hexString);
        return hexString.toString();
    }

    public static String getDeviceHash() {
        try {
            String    macAdd = DeviceFingerprint.getMacAddress();
            String    andId  = DeviceFingerprint.getAndroidId();
            // The serial enters twice: once here as text, and again inside buildDeviceId, where it
            // is read reflectively and hashed into the UUID.
            String    serial = Build.SERIAL;
            String    fpSeed = DeviceFingerprint.getFingerprintSeed();
            String    genId  =
                    DeviceIdentity.buildDeviceId(macAdd, andId, serial, fpSeed);
            return hashToHex(genId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAndroidId() {
        final Context context = Cocos2dxHelper.getActivity().getApplicationContext();
        // Does the same lookup as DeviceFingerprint.getAndroidId.
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static void appendByteHex(byte b, StringBuilder hexString) {
        String hex = Integer.toHexString(b & 0xFF);
        hexString.append(hex);
    }

    /**
     * Returns nothing; the advertising id, or "", arrives later through
     * JsBridge.sendAdvertisingId.
     */
    public static void requestAdvertisingId() {
        DeviceIdentity.requireGooglePlayServices(Cocos2dxHelper.getActivity());
    }

    public static String getImeiSafely() {
        // Starting from "" means a caught failure returns an empty string. A null returned by the
        // telephony call is passed through unchanged.
        String imei = "";
        try {
            imei = DeviceIdentity.getImei();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }


}
