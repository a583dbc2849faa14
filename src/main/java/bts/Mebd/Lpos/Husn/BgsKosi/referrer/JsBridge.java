/*
 * Sends values gathered on the Java side to the game's JavaScript by evaluating a call to a named
 * function on one script object. It also holds static objects that other classes share, such as
 * the install referrer client. Each send method pairs one function name with evalJs. The class
 * also converts a JSONObject into a HashMap for event parameters, and reads the install referrer
 * once the connection reports success.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.referrer;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.c0;
import com.facebook.d1.x;
import com.facebook.share.d.a;

import java.util.HashMap;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    public static c0 shareCallbackManager;
    public static c0 loginCallbackManager;
    public static x appEventsLogger;
    public static a shareDialog;
    public static ReferrerDetails referrerDetails;
    public static String jsWindowName = "window";
    /**
     * Shared with InstallReferrerManager, which sets it in start and clears it in disconnect;
     * fetchInstallReferrer needs it to be non-null.
     */
    public static InstallReferrerClient installReferrerClient;
    private static String jsObjectName = "TwlHwjzb";
    private static String loginTokenFunction = "aNWhnM";
    private static String conversionStatusFunction = "gvcGetArgs";
    private static String referrerFunction = "gvc";
    private static String appsFlyerUidFunction = "ArNEntN";
    private static String appLinkFunction = "uuc";
    private static String advertisingIdFunction = "DUHA";
    private static String errorFunction = "IWTJq";

    public static void evalJs(String jsFunction, String jsArgs){
        // The script is built and evaluated later on the GL thread, not on the caller's thread, so
        // this method returns before the JavaScript runs.
        Cocos2dxHelper.runOnGLThread(()->{
            String args = jsArgs == null ? "" : jsArgs;
            // Escape the argument so it stays inside the single-quoted JS string
            String escapedArgs = args.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // Gives jsWindowName.jsObjectName.jsFunction('args'). jsObjectName names the object
            // that holds every function called here.
            String jsScript = jsWindowName+"."+jsObjectName+"."+jsFunction+"('"+escapedArgs+"')";
            // With jsFunction f and the argument it's, the script ends in .f('it\'s'), and a null
            // argument gives .f('').
            Cocos2dxJavascriptJavaBridge.evalString(jsScript);
        });
    }

    public static void sendAdvertisingId(String advertisingId){
        evalJs(advertisingIdFunction, advertisingId);
    }

    public static void sendAppLink(String s){
        evalJs(appLinkFunction, s);
    }

    public static void sendAppsFlyerUid(String s){
        evalJs(appsFlyerUidFunction, s);
    }

    public static void sendLoginToken(String s) {
        evalJs(loginTokenFunction, s);
    }


    public static void sendError(String s) {
        evalJs(errorFunction, s);
    }

    public static void sendConversionStatus(String s) {
        evalJs(conversionStatusFunction, s);
    }

    public static void sendReferrer(String s) {
        evalJs(referrerFunction, s);
    }

    public static void handleSetupResult(int responseCode, int requiredResponse){
        // Any code other than requiredResponse is dropped without notice, and a RemoteException
        // from the fetch is only printed.
        if (responseCode == requiredResponse) {
            try {
                fetchInstallReferrer();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    private static void copyJsonEntry(JSONObject jsonObject, HashMap map, Iterator<String> iterator) throws JSONException {
        // copyJsonEntry calls next once per call, so each pass of the loop in copyJsonEntries
        // moves the iterator forward by exactly one key.
        String key = iterator.next();
        map.put(key, jsonObject.get(key));
    }

    private static void copyJsonEntries(JSONObject jsonObject, HashMap map) throws JSONException {
        Iterator<String> iterator = jsonObject.keys();
        while(iterator.hasNext()){
            copyJsonEntry(jsonObject, map, iterator);
        }
    }

    /**
     * Returns null for both a null object and an empty one, never an empty map. Otherwise each
     * top-level key maps to the value from get, so nested objects and arrays stay as org.json
     * types. For example, {"a":1} gives a map with a mapped to 1.
     */
    public static HashMap jsonToMap(JSONObject jsonObject) throws JSONException {
        HashMap resultMap = null;
        if(jsonObject != null){
            if(jsonObject.length() > 0){
                resultMap = new HashMap();
                copyJsonEntries(jsonObject, resultMap);
            }
        }
        return resultMap;
    }

    private static void fetchInstallReferrer() throws RemoteException {
        // Also stores the details in the static field, and sends only the referrer string; a null
        // result sends nothing.
        referrerDetails = installReferrerClient.getInstallReferrer();
        if(referrerDetails != null){
            String referrerUrl = referrerDetails.getInstallReferrer();
            sendReferrer(referrerUrl);
        }
    }
}
