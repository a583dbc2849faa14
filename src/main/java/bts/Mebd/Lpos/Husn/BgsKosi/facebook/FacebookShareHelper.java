/*
 * Holds the static pieces that FacebookBridge wires in. These are a login callback that returns a
 * token to script, a share callback, photo sharing from a local file path, and a pass over the
 * app's signing certificates. Sharing decodes a bitmap from the path, wraps it in share content,
 * and shows it through JsBridge.shareDialog on ActivityHolder.currentActivity. Login results and
 * existing sessions both end at JsBridge.sendLoginToken.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.facebook;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.e0;
import com.facebook.h0;
import com.facebook.login.g0;
import com.facebook.share.c.i;
import com.facebook.share.c.j;
import com.facebook.share.d.a;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

/**
 * Static helpers around JsBridge.shareDialog and login. They need
 * ActivityHolder.currentActivity set, and FacebookBridge.initialize must have run before any
 * dialog use.
 */
public class FacebookShareHelper {
    private static void sharePhoto(i photoContent) {
        j.a builder = new j.a();
        // The single photo goes into a second builder, and the dialog is shown that outer content
        // object.
        builder.n(photoContent);
        j content = builder.p();
        a dialog = JsBridge.shareDialog;
        dialog.q(ActivityHolder.currentActivity, content);
    }

    // Computes a SHA digest of each signing certificate; the result is not used
    public static void verifySignatures() {
        try {
            loadPackageSignatures();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static void shareImageOnRequest(int share, String photoURL) {
        // Only type 2 acts here; FacebookBridge handles 0 before calling, and any other value is
        // ignored.
        if (share == 2) shareImageFile(photoURL);
    }

    public static void registerShareCallback() {
        // All three callback methods are empty, so no share outcome of any kind reaches script.
        JsBridge.shareDialog.h(JsBridge.shareCallbackManager,
                new e0<com.facebook.share.a>() {
                    @Override
                    public void b(com.facebook.share.a result) {

                    }

                    @Override
                    public void a() {

                    }

                    @Override
                    public void c(h0 error) {

                    }
                });
    }

    private static void loadPackageSignatures() throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        String packageName = ActivityHolder.currentActivity.getPackageName();
        PackageManager packageManager = ActivityHolder.currentActivity.getPackageManager();
        // GET_SIGNATURES fills packageInfo.signatures, which updateSignatureDigest reads.
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                PackageManager.GET_SIGNATURES);

        updateSignatureDigest(packageInfo);
    }

    private static void onLoginResult(g0 result) {
        // Sends the string reached through result.a().n(), through the same call handleLoginState
        // uses for an existing session.
        JsBridge.sendLoginToken(result.a().n());
    }

    private static void updateSignatureDigest(PackageInfo packageInfo) throws NoSuchAlgorithmException {
        for (Signature signature : packageInfo.signatures) {
            // A new digest is created for each certificate, so each is hashed on its own and none
            // are combined.
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signature.toByteArray());
        }
    }

    private static void shareImageFile(String imagePath) {
        // A missing file returns silently, so a bad path produces neither a dialog nor a report to
        // script.
        if (!new File(imagePath).exists()) {
            return;
        }
        sharePhoto(buildPhotoContent(imagePath));
    }

    /**
     * Cancel and error are empty, so only a successful login sends anything back through
     * JsBridge.sendLoginToken.
     */
    public static e0<g0> createLoginCallback() {
        return new e0<g0>() {
            @Override
            public void a() {

            }

            @Override
            public void b(g0 result) {
                onLoginResult(result);
            }

            @Override
            public void c(h0 error) {

            }
        };
    }

    private static i buildPhotoContent(String path) {
        // decodeFile returns null for a file it cannot decode, and that null goes to the builder
        // unchanged.
        Bitmap image = BitmapFactory.decodeFile(path);
        i.a photoBuilder = new i.a();
        photoBuilder.k(image);
        return photoBuilder.d();
    }
}
