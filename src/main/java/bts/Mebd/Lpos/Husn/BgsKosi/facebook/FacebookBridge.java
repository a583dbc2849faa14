/*
 * Connects script calls to the Facebook SDK. It sets up share and login callback handling, starts
 * login or reports an existing token, logs purchases and JSON-described events, opens link or
 * photo share dialogs, and checks for deferred app link data. initialize must run first because it
 * fills the shared JsBridge fields (shareDialog, both callback managers, appEventsLogger) that the
 * other methods read. Activity results must then be forwarded through onActivityResult so both
 * managers receive them. Outcomes go back to script only through JsBridge send methods.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.facebook;

import android.content.Intent;
import android.net.Uri;

import com.facebook.c0;
import com.facebook.d1.x;
import com.facebook.login.e0;
import com.facebook.share.c.f;
import com.facebook.share.d.a;
import com.facebook.u;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;
import bts.Mebd.Lpos.Husn.BgsKosi.referrer.JsBridge;

public class FacebookBridge {
    /**
     * Both permission names are set once in the constructor and sent together as the list in
     * requestReadPermissions.
     */
    public String publicProfilePermission;
    public String emailPermission;

    public FacebookBridge() {
        this.publicProfilePermission = "public_profile";
        this.emailPermission = "email";
    }

    private void handleLoginState(boolean isLogged, boolean isActive) throws IOException {
        // If either check from requestLogin is false, the permission request starts; only when
        // both are true is a token string read and sent straight back.
        if (!isLogged || !isActive) {
            requestReadPermissions();
        } else {
            u accessToken = u.d();
            String tokenValue = accessToken.n();
            JsBridge.sendLoginToken(tokenValue);
        }
    }

    /**
     * JsBridge.shareDialog must already exist when registerShareCallback uses it, which is why
     * initialize creates it before calling this.
     */
    private void initFacebookSdk() {
        FacebookShareHelper.registerShareCallback();
        JsBridge.appEventsLogger = x.h(ActivityHolder.currentActivity);
        // The login manager is stored in JsBridge before registration, so onActivityResult
        // forwards results to the same instance that registration uses.
        JsBridge.loginCallbackManager = c0.a.a();
        e0 loginManager = e0.g();
        c0 callbackManager = JsBridge.loginCallbackManager;
        com.facebook.e0<com.facebook.login.g0> callback = FacebookShareHelper.createLoginCallback();
        loginManager.p(callbackManager, callback);
        FacebookShareHelper.verifySignatures();
    }

    private void logPurchase(String cur, BigDecimal amount) {
        // Currency.getInstance is case-sensitive and throws IllegalArgumentException for a code
        // that is not ISO 4217, such as "usd". logPurchaseAmount does not catch it.
        Currency currency = Currency.getInstance(cur);
        JsBridge.appEventsLogger.g(amount, currency);
    }

    private void handleShareRequest(JSONArray args, String link, String quote) throws JSONException {
        String photoURL = args.getString(2);
        // The share type arrives as a string and is parsed here. A non-numeric value throws
        // NumberFormatException, which passes out of processCommand because that method catches
        // only JSONException.
        int share = Integer.parseInt(args.getString(0));
        // Type 0 shares the link and stops. Any other value goes on to the photo path, which acts
        // only on 2, so every other number does nothing.
        if (shareLinkIfRequested(share, link, quote)) return;
        FacebookShareHelper.shareImageOnRequest(share, photoURL);
    }

    private void requestReadPermissions() throws IOException {
        List<String> permissionList = Arrays.asList(
                publicProfilePermission,
                emailPermission
        );

        e0.g().l(Cocos2dxHelper.getActivity(), permissionList);
    }

    private f buildShareLinkContent(String link, String quote) {
        f.a linkBuilder = new f.a();
        linkBuilder.h(Uri.parse(link));
        linkBuilder.p(quote);
        return linkBuilder.n();
    }

    private boolean shareLinkIfRequested(int share, String link, String quote) {
        if (share == 0) {
            f shareLinkContent = buildShareLinkContent(link, quote);
            a dialog = JsBridge.shareDialog;
            // Uses the dialog that initialize created; its results reach the callback that
            // FacebookShareHelper.registerShareCallback registered.
            dialog.q(ActivityHolder.currentActivity, shareLinkContent);
            return true;
        }
        return false;
    }

    // Expects a JSON array of the form [shareType, link, photoPath, quote]
    private void handleJsonCommand(String command) throws JSONException {
        JSONArray args         = new JSONArray(command);
        String    link         = args.getString(1);
        // Reading index 3 first means an array shorter than four throws JSONException before the
        // type is read, and processCommand drops it.
        String    quote        = args.getString(3);

        // When this check on the link content class fails, the command ends without any share,
        // even for a photo request.
        if (!a.n(f.class)) {
            return;
        }

        handleShareRequest(args, link, quote);
    }

    public void logJsonEvents(String data)
    {
        try {
            AppEventLogger.logFromJson(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initialize() {
        JsBridge.shareCallbackManager = c0.a.a();
        JsBridge.shareDialog = new a(ActivityHolder.currentActivity);
        initFacebookSdk();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both managers; before initialize runs, these fields are unset and
        // this call throws NullPointerException.
        JsBridge.shareCallbackManager.a(requestCode, resultCode, data);
        JsBridge.loginCallbackManager.a(requestCode, resultCode, data);
    }

    public void requestLogin() throws IOException {
        boolean isLogged = u.o();
        boolean isActive = u.p();
        handleLoginState(isLogged, isActive);
    }

    public void logPurchaseAmount(int amount, String cur) {
        // The int is widened exactly, so 499 is logged as 499 with scale zero.
        logPurchase(cur, BigDecimal.valueOf(amount));
    }

    public void processCommand(String command) {
        try {
            handleJsonCommand(command);
        } catch (JSONException e) {}
    }

    // Reports "f" when deferred app link data is present, otherwise an empty string
    public void fetchAppLink()
    {
        com.facebook.applinks.a.c(ActivityHolder.currentActivity, appLinkData -> {
            // Only presence is reported; none of the link data's contents reach script.
            if (appLinkData != null) {
                JsBridge.sendAppLink("f");
            } else {
                JsBridge.sendAppLink("");
            }
        });
    }
}
