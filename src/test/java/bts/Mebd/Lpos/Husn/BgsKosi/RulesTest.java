/*
 * Pins down the smaller behaviours the jobs depend on, each through the class that has it: reading
 * the channel from the end of the APK, how the app-event logger chooses a call from the array it
 * is given, JsBridge's quoting of script arguments and its JSON-to-map conversion,
 * install-referrer handling, share requests that are dropped, AppsFlyer event parameters, the
 * fingerprint seed, and screen size text. Most tests start UnApp first, because the code under
 * test reaches the running activity. channelOf and screenSizeTruncatesDp call their classes
 * directly, without a start.
 */
package bts.Mebd.Lpos.Husn.BgsKosi;

import static bts.Mebd.Lpos.Husn.BgsKosi.JobsTest.logs;
import static bts.Mebd.Lpos.Husn.BgsKosi.JobsTest.script;
import static bts.Mebd.Lpos.Husn.BgsKosi.JobsTest.scripts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Build;
import android.util.DisplayMetrics;

import bts.Mebd.Lpos.Husn.BgsKosi.BgvKoi.UnApp;
import bts.Mebd.Lpos.Husn.BgsKosi.apk.ChannelReader;
import bts.Mebd.Lpos.Husn.BgsKosi.device.DeviceFingerprint;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

import com.android.installreferrer.api.InstallReferrerClient;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

/** The rules that the jobs rest on, grouped by the class they exercise. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Only getPackageCodePath is overridden. Any other context call would be passed to the null
     * base context and fail.
     */
    private static String channelOf(File apk) {
        return ChannelReader.readChannel(new ContextWrapper(null) {
            @Override
            public String getPackageCodePath() {
                return apk.getPath();
            }
        });
    }

    @Test
    public void channelReaderTakesUpTo64BytesAndNoFile() throws Exception {
        File apk = File.createTempFile("app", ".apk");
        // Layout: one leading 'x', 64 'c' bytes, a length byte of 64, then a zero byte, 67 bytes
        // in all.
        byte[] bytes = new byte[67];
        bytes[0] = 'x';
        java.util.Arrays.fill(bytes, 1, 65, (byte) 'c');
        bytes[65] = 64;
        Files.write(apk.toPath(), bytes);
        assertEquals("c".repeat(64), channelOf(apk));
        // A length of 65 gives an empty string even though 65 bytes come before it, so lengths
        // over 64 are refused rather than read.
        bytes[65] = 65;
        Files.write(apk.toPath(), bytes);
        assertEquals("", channelOf(apk));
        assertEquals("", channelOf(new File(apk.getPath() + ".missing")));
    }

    @Test
    public void appEventLoggerPicksOneLoggerCall() {
        Launch.start(null);
        // A name alone is logged plainly, and a name with an object adds a Bundle. With an empty
        // object and a number, only the value is logged. A second element that is not an object
        // logs nothing.
        MewKosi.rQcdYkx("[\"plain\"]");
        MewKosi.rQcdYkx("[\"params\",{\"n\":3}]");
        MewKosi.rQcdYkx("[\"value\",{},2]");
        MewKosi.rQcdYkx("[\"bad\",\"params\"]");
        assertEquals(List.of("plain", "params Bundle[{n=3}]", "value 2.0"), logs("AppEvents"));
    }

    @Test
    public void jsBridgeQuotesArgumentsAndMapsJson() throws Exception {
        Launch.start(null);
        // Quotes, backslashes, line feeds and carriage returns are escaped with backslashes, and a
        // null argument is sent as ''.
        JsBridge.evalJs("f", "it's a \\ path\nnext\r");
        JsBridge.evalJs("g", null);
        List<String> sent = scripts();
        assertTrue(sent.contains("window.TwlHwjzb.f('it\\'s a \\\\ path\\nnext\\r')"));
        assertTrue(sent.contains(script("g", "")));
        // Both a null object and an empty object give null, not an empty map.
        assertNull(JsBridge.jsonToMap(null));
        assertNull(JsBridge.jsonToMap(new JSONObject()));
        Map<String, Object> expected = new HashMap<>(Map.of("a", 1, "b", "x", "c", true));
        // Values keep their JSON types here: the integer 1, the string "x" and the boolean true.
        assertEquals(expected, JsBridge.jsonToMap(new JSONObject("{\"a\":1,\"b\":\"x\",\"c\":true}")));
    }

    @Test
    public void installReferrerIsFetchedOnlyOnOk() {
        UnApp activity = Launch.start("https://example.org/?referrer=abc");
        JsBridge.installReferrerClient = InstallReferrerClient.newBuilder(activity).build();
        // An OK setup result sends no gvc script by itself. The referrer is sent only when awEbYTV
        // runs, and the client field is null afterwards.
        JsBridge.handleSetupResult(2, InstallReferrerClient.InstallReferrerResponse.OK);
        assertTrue(scripts().stream().noneMatch(s -> s.contains(".gvc(")));
        BtsfKius.awEbYTV();
        assertTrue(scripts().contains(script("gvc", "abc")));
        assertNull(JsBridge.installReferrerClient);
    }

    @Test
    public void facebookShareDropsShortArraysAndMissingPhotos() {
        UnApp activity = Launch.start(null);
        // A share array shorter than four elements, a photo path that does not exist, or text that
        // is not JSON all start nothing.
        RfsLks.BeKQEyBi("[0,\"https://example.org\"]");
        RfsLks.BeKQEyBi("[2,\"https://example.org\",\"/no/such/photo.png\",\"hi\"]");
        RfsLks.BeKQEyBi("not json");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void appsFlyerEventParams() {
        Launch.start(null);
        BtsfKius.cAptq("[\"open\"]");
        // An empty object is passed as null, just like missing parameters, and a second element
        // that is not an object logs no event.
        BtsfKius.cAptq("[\"open\",{}]");
        BtsfKius.cAptq("[\"open\",\"params\"]");
        assertEquals(List.of("event open null", "event open null"), logs("AppsFlyer"));
    }

    @Test
    public void fingerprintSeedAndDeviceHashFailure() {
        ShadowBuild.setBoard("b0123456789");
        ShadowBuild.setBrand("br");
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "cpu");
        ShadowBuild.setDevice("devi");
        ShadowBuild.setManufacturer("manuf");
        ShadowBuild.setModel("model6");
        ShadowBuild.setProduct("product");
        // The field values have lengths 11, 2, 3, 4, 5, 6 and 7, in the order they are set,
        // matching the digits that follow 35 in the expected seed.
        assertEquals("351234567", DeviceFingerprint.getFingerprintSeed());
        Launch.start(null);
        ShadowBuild.setBrand(null);
        // A null brand makes the device hash an empty string instead of throwing.
        assertEquals("", RfsLks.SjIyjk());
    }

    @Test
    public void screenSizeTruncatesDp() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.widthPixels = 1080;
        metrics.heightPixels = 2340;
        metrics.density = 2.75f;
        // 1080 / 2.75 = 392.7 and 2340 / 2.75 = 850.9, so the dp values are cut down, not rounded.
        assertEquals("dp:392 X 850 px:1080 X 2340", SdkHelper.formatScreenSize(metrics));
    }
}
