/*
 * Runs each job of the app's script bridge in Robolectric after Launch.start has created and
 * resumed UnApp, then checks what the job left behind: a script line logged under the engine tag,
 * a started intent, a toast, a log from a stub library, or a change to the window or orientation.
 * The helpers read those effects. logs returns the message texts for a tag, scripts first waits
 * for background work, and started pops the next intent the activity launched. Static fields such
 * as those on ActivityHolder and JsBridge are filled by start, and some tests overwrite them, so a
 * test's own order of calls matters.
 */
package bts.Mebd.Lpos.Husn.BgsKosi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import bts.Mebd.Lpos.Husn.BgsKosi.BgvKoi.UnApp;
import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;
import bts.Mebd.Lpos.Husn.BgsKosi.device.DeviceFingerprint;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

import com.facebook.c0;
import com.facebook.u;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** One test a job of the jobs list, each through the app as it is started. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Message texts only, in the order they were logged, for every log line under the tag since
     * the test began.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Settling first lets scripts sent from worker threads, or posted to the main looper, be
     * logged before they are read.
     */
    static List<String> scripts() {
        Launch.settle();
        return logs(Launch.ENGINE_TAG);
    }

    /**
     * Builds the exact text the engine receives, for example script("gvc", "abc") gives
     * window.TwlHwjzb.gvc('abc'). Nothing is escaped here, so it only matches arguments without
     * quotes, backslashes or line breaks.
     */
    static String script(String function, String text) {
        return "window.TwlHwjzb." + function + "('" + text + "')";
    }

    /**
     * Each call removes the intent it returns, so two calls in a row see two different launches,
     * and the result is null once none are left.
     */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * After this, startActivity throws ActivityNotFoundException for an intent that no installed
     * activity resolves, which lets tests reach the app's not-installed branches.
     */
    static void noApps() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void startShowsEngineViewAndSetsUpHandlersOnlyAsTaskRoot() {
        UnApp activity = Launch.start(null);
        Object view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The engine view is the first child of the content frame, and its config chooser is read
        // by reflection because its size fields are not public.
        Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
        // Expected sizes in field order: red 5, green 6, blue 5, no alpha, depth 16, stencil 8.
        int[] sizes = {5, 6, 5, 0, 16, 8};
        String[] fields = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(fields[i], sizes[i], (int) ReflectionHelpers.getField(chooser, fields[i]));
        }
        assertNotNull(ActivityHolder.appsFlyerManager);
        assertNotNull(ActivityHolder.installReferrerManager);
        assertNotNull(ActivityHolder.facebookBridge);
        // The start sends exactly these two scripts in this order. The second carries "Organic"
        // because no link was given, so the AppsFlyer stub reports an organic install.
        assertEquals(List.of(script("ArNEntN", RfsLks.WZWtpg()), script("gvcGetArgs", "Organic")), scripts());

        // The fields are cleared so that a second setup which left them alone can be told apart
        // from one that filled them again.
        ActivityHolder.appsFlyerManager = null;
        ActivityHolder.installReferrerManager = null;
        ActivityHolder.facebookBridge = null;
        ActivityController<UnApp> second = Launch.build(null);
        // This must be set before setup, since creation reads it. Left null afterwards, the
        // handlers are only made when the activity is the task root.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        assertNull(ActivityHolder.appsFlyerManager);
        assertNull(ActivityHolder.installReferrerManager);
        assertNull(ActivityHolder.facebookBridge);
    }

    @Test
    public void activityResultsReachBothCallbackManagers() {
        UnApp activity = Launch.start(null);
        List<String> got = new ArrayList<>();
        // Each recorder adds one line per call and returns true, which lets the order of the two
        // calls be checked.
        JsBridge.shareCallbackManager = new c0() {
            @Override
            public boolean a(int requestCode, int resultCode, Intent data) {
                return got.add("share " + requestCode + " " + resultCode);
            }
        };
        JsBridge.loginCallbackManager = new c0() {
            @Override
            public boolean a(int requestCode, int resultCode, Intent data) {
                return got.add("login " + requestCode + " " + resultCode);
            }
        };
        // Called by reflection because onActivityResult is protected. RESULT_OK is -1, hence the
        // "-1" in the expected lines, and the share manager is expected to be called before the
        // login manager.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ClassParameter.from(int.class, 7),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, null));
        assertEquals(List.of("share 7 -1", "login 7 -1"), got);
    }

    @Test
    public void clipboardCopiesAndReadsBack() {
        Launch.start(null);
        // An empty clipboard reads as an empty string, not null.
        assertEquals("", BtsfKius.skuE());
        BtsfKius.qu("hello");
        assertEquals("hello", BtsfKius.skuE());
    }

    @Test
    public void deviceFacts() {
        // Build fields are set before start so that the activity sees them from creation on.
        ShadowBuild.setDevice("device");
        ShadowBuild.setModel("model");
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "serial");
        ShadowBuild.setProduct("product");
        ShadowBuild.setBoard("board");
        ShadowBuild.setBrand("brand");
        Launch.start(null);
        assertEquals(Build.CPU_ABI, BtsfKius.sPTESfl());
        assertEquals(Build.CPU_ABI, MewKosi.mrmP());
        assertEquals("device", BtsfKius.CJLsqtS());
        assertEquals("device", MewKosi.PotUnar());
        // The Android ID is the value that Launch.build wrote into the settings table.
        assertEquals(Launch.ANDROID_ID, BtsfKius.BuGQZE());
        assertEquals("model", MewKosi.dBL());
        assertEquals("model", RfsLks.aRpHBI());
        assertEquals("35", RfsLks.qaMspLd());
        assertEquals("serial", RfsLks.QNaJB());
        assertEquals("product", RfsLks.QqOjBD());
        assertEquals("board", RfsLks.UYlfI());
        assertEquals("brand", RfsLks.xjH());
        assertEquals("com.orcgame.teenpatti.cro", RfsLks.kKrL());
    }

    @Test
    public void mobileCountryCode() {
        UnApp activity = Launch.start(null);
        // With no network operator, -1 comes back.
        assertEquals(-1, BtsfKius.AwmWgMzc());
        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkOperator("310260");
        // The country code is taken from the first three digits of the operator, so "310260" gives
        // 310.
        assertEquals(310, BtsfKius.AwmWgMzc());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void screenSize() {
        Launch.start(null);
        // The xhdpi qualifier means a density of 2, so the 360 by 640 dp screen is 720 by 1280
        // pixels.
        assertEquals("dp:360 X 640 px:720 X 1280", RfsLks.HnQD());
    }

    @Test
    public void deviceHash() throws Exception {
        UnApp activity = Launch.start(null);
        String mac = activity.getSystemService(WifiManager.class).getConnectionInfo().getMacAddress();
        // The expected hash is built here from the same parts: the Android ID, the Wi-Fi MAC, the
        // serial, and a UUID made from the hash codes of the fingerprint seed and the serial. That
        // text is hashed with MD5 and written as lowercase hex, two digits per byte.
        String joined = Launch.ANDROID_ID + mac + Build.SERIAL
                + new UUID(DeviceFingerprint.getFingerprintSeed().hashCode(), Build.SERIAL.hashCode());
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(joined.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), RfsLks.SjIyjk());
    }

    @Test
    public void imeiOnlyWithPhoneStatePermission() {
        UnApp activity = Launch.start(null);
        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setImei("490154203237518");
        assertEquals("490154203237518", RfsLks.gUPGJTA());
        shadowOf(telephony).setReadPhoneStatePermission(false);
        // Once READ_PHONE_STATE is withdrawn, the IMEI comes back as an empty string rather than
        // failing.
        assertEquals("", RfsLks.gUPGJTA());
    }

    @Test
    public void advertisingIdReachesScript() {
        UnApp activity = Launch.start(null);
        BtsfKius.Xvmjs();
        assertTrue(scripts().contains(script("DUHA", d.b.a.c.a.a.a.a(activity).a())));
    }

    @Test
    public void orientationByName() {
        UnApp activity = Launch.start(null);
        // LANDSCAPE sets 6, SCREEN_ORIENTATION_SENSOR_LANDSCAPE. Names are matched with case, so
        // "portrait" and "OTHER" leave 6 in place, and only "PORTRAIT" sets -1,
        // SCREEN_ORIENTATION_UNSPECIFIED.
        BtsfKius.YPZRvNpc("LANDSCAPE");
        assertEquals(6, activity.getRequestedOrientation());
        BtsfKius.YPZRvNpc("portrait");
        BtsfKius.YPZRvNpc("OTHER");
        assertEquals(6, activity.getRequestedOrientation());
        BtsfKius.YPZRvNpc("PORTRAIT");
        assertEquals(-1, activity.getRequestedOrientation());
    }

    @Test
    public void installReferrerFromTheStartLink() {
        // The referrer stub reads the referrer query parameter of this start link.
        Launch.start("https://example.org/?referrer=abc");
        BtsfKius.awEbYTV();
        assertTrue(scripts().contains(script("gvc", "abc")));
        // Clearing the log means the next check only searches the scripts of the second start.
        // Without a link the stub's referrer is null, and it reaches the script as an empty
        // argument.
        ShadowLog.clear();
        Launch.start(null);
        BtsfKius.awEbYTV();
        assertTrue(scripts().contains(script("gvc", "")));
    }

    @Test
    public void appsFlyerEventsAndUid() {
        Launch.start(null);
        BtsfKius.cAptq("[\"purchase\",{\"amount\":5}]");
        // Malformed JSON logs no event and throws nothing out of the call.
        BtsfKius.cAptq("[\"purchase\",");
        assertEquals(List.of("event purchase {amount=5}"), logs("AppsFlyer"));
        // The UID is the same on every call, because the stub stores the first one it makes in
        // shared preferences.
        assertEquals(RfsLks.WZWtpg(), RfsLks.WZWtpg());
        assertTrue(scripts().contains(script("ArNEntN", RfsLks.WZWtpg())));
    }

    @Test
    public void emailOrToast() {
        UnApp activity = Launch.start(null);
        // A mailto address is sent with ACTION_SENDTO. Once no app can take it, the same call
        // shows a toast instead.
        BtsfKius.fEBbs("mailto:a@example.org");
        Intent intent = started(activity);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:a@example.org", intent.getDataString());
        noApps();
        BtsfKius.fEBbs("mailto:a@example.org");
        assertEquals("Email is not installed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openUrlOrToast() {
        UnApp activity = Launch.start(null);
        // The link is opened with ACTION_VIEW. When no activity resolves it, a toast is shown
        // instead of an exception escaping.
        RfsLks.KVofLAg("https://t.me/x");
        Intent intent = started(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/x", intent.getDataString());
        noApps();
        RfsLks.KVofLAg("https://t.me/x");
        assertEquals("Telegram is not installed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsAppChatOrError() {
        UnApp activity = Launch.start(null);
        // The number is put into the send URL's phone parameter, and the intent is pinned to that
        // package. IWTJq is sent only when the launch fails.
        MewKosi.BOg("123");
        Intent intent = started(activity);
        assertEquals("https://api.whatsapp.com/send?phone=123", intent.getDataString());
        assertEquals("com.whatsapp", intent.getPackage());
        assertFalse(scripts().contains(script("IWTJq", "")));
        noApps();
        MewKosi.BOg("123");
        assertTrue(scripts().contains(script("IWTJq", "")));
    }

    @Test
    public void shareTextToAppOrChooser() {
        UnApp activity = Launch.start(null);
        // Pcst starts nothing and returns false while the target package is not installed, and it
        // starts an ACTION_SEND intent for that package once the package is installed.
        assertFalse(RfsLks.Pcst("hi", "com.whatsapp"));
        assertNull(started(activity));
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        assertTrue(RfsLks.Pcst("hi", "com.whatsapp"));
        Intent intent = started(activity);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("hi", intent.getStringExtra(Intent.EXTRA_TEXT));
        // fRep wraps a plain text send in a chooser whose title is the second argument.
        RfsLks.fRep("hi", "Share");
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hi", inner.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deferredAppLink() {
        Launch.start("https://example.org/");
        // With a start link the bridge sends "f" to uuc, and without one it sends an empty
        // argument.
        BtsfKius.nWDusH();
        assertTrue(scripts().contains(script("uuc", "f")));
        ShadowLog.clear();
        Launch.start(null);
        BtsfKius.nWDusH();
        assertTrue(scripts().contains(script("uuc", "")));
    }

    @Test
    public void appVersionAndInstallTime() {
        UnApp activity = Launch.start(null);
        // Launch.build already set the first install time, and it is overwritten here after start
        // so that the expected value is fixed.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.firstInstallTime = 1700000000000L;
        assertEquals("1.0", BtsfKius.VXIwH());
        assertEquals(1, MewKosi.KrbTtjG());
        assertEquals("1700000000000", MewKosi.hKuFA());
        // With the app's own package gone, the version falls back to "1.0.0" and the install time
        // to an empty string.
        shadowOf(activity.getPackageManager()).removePackage(activity.getPackageName());
        assertEquals("1.0.0", BtsfKius.VXIwH());
        assertEquals("", MewKosi.hKuFA());
    }

    @Test
    public void channelAtTheEndOfTheApk() throws Exception {
        UnApp activity = Launch.start(null);
        assertEquals("", MewKosi.iFUeKpK());
        File apk = File.createTempFile("app", ".apk");
        // The file ends with the channel text followed by a length byte of 6 and a zero byte,
        // which is the layout RulesTest pins down.
        Files.write(apk.toPath(), new byte[] {'P', 'K', 'g', 'o', 'o', 'g', 'l', 'e', 6, 0});
        // Points the context's app directory at the temporary file, which is where the channel is
        // then read from.
        ReflectionHelpers.setField(ReflectionHelpers.getField(activity.getBaseContext(), "mPackageInfo"),
                "mAppDir", apk.getPath());
        assertEquals("google", MewKosi.iFUeKpK());
    }

    @Test
    public void facebookLoginToken() throws Exception {
        Launch.start(null);
        u.setCurrent(new u("expired", System.currentTimeMillis() - 1));
        // Two calls after an expired value was set give two aNWhnM scripts carrying the same
        // value, which differs from the expired one.
        MewKosi.WRa();
        MewKosi.WRa();
        String token = u.d().n();
        assertNotEquals("expired", token);
        assertEquals(List.of(script("aNWhnM", token), script("aNWhnM", token)),
                scripts().stream().filter(s -> s.contains("aNWhnM")).collect(Collectors.toList()));
    }

    @Test
    public void facebookAppEventsAndPurchase() {
        Launch.start(null);
        // The array holds the event name, its parameters and a value. The value is logged as a
        // double and the parameters as a Bundle.
        MewKosi.rQcdYkx("[\"buy\",{\"k\":\"v\"},2]");
        RfsLks.ImXzq(5, "USD");
        assertEquals(List.of("buy 2.0 Bundle[{k=v}]", "purchase 5 USD"), logs("AppEvents"));
    }

    @Test
    public void facebookShareByType() throws Exception {
        UnApp activity = Launch.start(null);
        File photo = File.createTempFile("photo", ".png");
        // The array holds the type, link, photo path and text. Type 0 shares the text and link as
        // plain text, type 2 attaches the photo, and type 1 starts nothing.
        RfsLks.BeKQEyBi("[0,\"https://example.org\",\"\",\"hi\"]");
        assertEquals("hi https://example.org", started(activity).getStringExtra(Intent.EXTRA_TEXT));
        RfsLks.BeKQEyBi("[2,\"https://example.org\",\"" + photo.getPath() + "\",\"hi\"]");
        assertTrue(started(activity).hasExtra(com.facebook.share.d.a.EXTRA_PHOTO));
        RfsLks.BeKQEyBi("[1,\"https://example.org\",\"" + photo.getPath() + "\",\"hi\"]");
        assertNull(started(activity));
    }

    @Test
    public void vibrateAndKeepScreenOn() {
        UnApp activity = Launch.start(null);
        RfsLks.TdhFUc();
        // The vibration lasts 300 ms.
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Yn sets or clears FLAG_KEEP_SCREEN_ON on the window, and the mask keeps the other flags
        // out of the comparison.
        RfsLks.Yn(true);
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
        RfsLks.Yn(false);
        assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
    }
}
