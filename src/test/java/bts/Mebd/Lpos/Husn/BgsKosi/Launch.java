/*
 * Starts UnApp in Robolectric with the device facts an installed app expects, and replays bridge
 * calls written as text. main hands its arguments to run through a system property and runs that
 * single test through JUnitCore. run takes an optional --link, starts the activity, makes each
 * call, then prints the engine scripts, the stub logs, every started activity and the latest
 * toast. The tests use build, start and settle directly. settle depends on the known thread set,
 * so each settle waits only for threads that appeared since the previous one.
 */
package bts.Mebd.Lpos.Husn.BgsKosi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import bts.Mebd.Lpos.Husn.BgsKosi.BgvKoi.UnApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app in Robolectric, the host here, as a phone would start it, then makes the
 * calls that the game's scripts make. Arguments: [--link URI] Class.method|arg|arg ...
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * The tag under which the engine's script calls show up in the log, read by run and by the
     * tests' scripts helper.
     */
    static final String ENGINE_TAG = "Cocos2dxJavascriptJavaBridge";
    static final List<String> STAND_IN_TAGS = List.of("AppsFlyer", "AppEvents");
    /**
     * A fixed Android ID, so that tests can compare against it.
     */
    static final String ANDROID_ID = "5d1c0a9e7b34f260";

    public static void main(String[] args) {
        // The runner loads this class again in its own class loader, so the arguments travel as a
        // system property.
        System.setProperty("launch.args", String.join("\n", args));
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when run passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Gives the device what an installed app has on a phone and Robolectric lacks (a signing
     * certificate, a first install time, an Android ID), then builds UnApp, started from the link
     * when there is one.
     */
    static ActivityController<UnApp> build(String link) {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(packageName);
        // Any non-empty signature will do. The package name's bytes are used so that it stays the
        // same from run to run.
        info.signatures = new Signature[] {new Signature(packageName.getBytes())};
        // This resets on every build, so tests that need a fixed install time overwrite it after
        // start.
        info.firstInstallTime = System.currentTimeMillis();
        // DeviceInfo.getAndroidId reads it from the System table.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, ANDROID_ID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnApp.class);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        // No lifecycle step has run yet, so callers can change the shadow, for example the
        // task-root flag, before calling setup.
        return Robolectric.buildActivity(UnApp.class, intent);
    }

    static UnApp start(String link) {
        // setup drives create, start, resume and visible. settle then lets the work those steps
        // began finish before the activity is returned.
        UnApp activity = build(link).setup().get();
        settle();
        return activity;
    }

    /** Waits for the threads that the calls started, then runs what they posted to the main thread. */
    static void settle() {
        // Threads alive when this class loaded, or seen by an earlier settle, are skipped. Each
        // new thread is waited on for at most 2 seconds and is then marked known whether or not it
        // ended, so a thread that never ends delays only one settle.
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(known);
        for (Thread thread : started) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so that the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
        known.addAll(started);
        // This runs the main-looper tasks that the joined threads posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Filled when the class loads, so threads that Robolectric already has are never joined.
     */
    private static final Set<Thread> known = new HashSet<>(Thread.getAllStackTraces().keySet());

    /** Calls Class.method|arg|arg... on the bridges, the arguments converted to the parameter types. */
    static Object call(String call) throws Exception {
        // The -1 limit keeps trailing empty parts, so "RfsLks.fRep|hi|" passes "hi" and an empty
        // string. The class is looked up in this package by the part before the dot.
        String[] parts = call.split("\\|", -1);
        String[] name = parts[0].split("\\.");
        Class<?> bridge = Class.forName(Launch.class.getPackage().getName() + "." + name[0]);
        // Only public methods are searched, and the first one with a matching name and argument
        // count is invoked with a null receiver, so the target has to be static.
        for (Method method : bridge.getMethods()) {
            if (method.getName().equals(name[1]) && method.getParameterCount() == parts.length - 1) {
                Object[] args = new Object[parts.length - 1];
                for (int i = 0; i < args.length; i++) {
                    args[i] = convert(parts[i + 1], method.getParameterTypes()[i]);
                }
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // The exception thrown by the bridge method itself is rethrown, which lets run
                    // print that exception rather than the reflection wrapper.
                    throw (Exception) e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(call);
    }

    private static Object convert(String value, Class<?> type) {
        // Only int, long, float and boolean are converted, and any other parameter gets the string
        // as it stands. Bad numbers throw NumberFormatException, and parseBoolean gives false for
        // anything but "true" in any case.
        if (type == int.class) return Integer.parseInt(value);
        if (type == long.class) return Long.parseLong(value);
        if (type == float.class) return Float.parseFloat(value);
        if (type == boolean.class) return Boolean.parseBoolean(value);
        return value;
    }

    @Test
    public void run() {
        String given = System.getProperty("launch.args", "");
        List<String> args = given.isEmpty() ? List.of() : Arrays.asList(given.split("\n"));
        String link = null;
        // The link is taken only when a value follows --link, and the remaining arguments are then
        // treated as calls.
        if (args.size() > 1 && args.get(0).equals("--link")) {
            link = args.get(1);
            args = args.subList(2, args.size());
        }
        UnApp activity = start(link);
        System.out.println("started " + activity.getClass().getName() + (link == null ? "" : " from " + link));
        for (String arg : args) {
            try {
                Object result = call(arg);
                System.out.println(arg + " -> " + result);
            } catch (Exception e) {
                // A failing call is printed and the loop goes on, so later calls still run.
                System.out.println(arg + " -> " + e);
            }
        }
        // Settling before reading the logs lets scripts from threads started by the calls be
        // included.
        settle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(ENGINE_TAG)) {
                System.out.println("script: " + item.msg);
            } else if (STAND_IN_TAGS.contains(item.tag)) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("activity: " + started + " " + started.getExtras());
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
