/*
 * Links the game's script side to the AppsFlyer SDK. initialize registers the SDK key, read from a
 * string resource, together with a conversion listener. trackEvent turns a JSON array sent by the
 * caller into a logged in-app event. When conversion data arrives, the listener passes the value
 * stored under statusKey to the script through JsBridge; its other three callbacks do nothing.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.referrer;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.orcgame.teenpatti.cro.R;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppsFlyerManager {

    public String statusKey = "af_status";

    private AppsFlyerConversionListener createConversionListener(){
        return new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                // requireNonNull throws a NullPointerException when the map has no entry for
                // statusKey, so nothing reaches the script in that case.
                JsBridge.sendConversionStatus(Objects.requireNonNull(map.get(statusKey)).toString());
            }

            @Override
            public void onConversionDataFail(String s) {}

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {}

            @Override
            public void onAttributionFailure(String s) {}
        };
    }

    private void logEvent(JSONArray jsonArray, String eventName, JSONObject jsonValues) throws JSONException {
        // If the array has an element at index 1, that element supplies the event parameters;
        // otherwise jsonValues is used. The only caller passes null, so jsonToMap returns null and
        // the event is logged without parameters. For example, ["purchase", {"price": 5}] logs
        // purchase with price 5, while ["open"] logs open alone.
        JSONObject jsonObject = jsonArray.length() > 1 ? jsonArray.getJSONObject(1) : jsonValues;
        HashMap eventParamsMap = JsBridge.jsonToMap(jsonObject);
        AppsFlyerLib.getInstance().logEvent(Cocos2dxHelper.getActivity(), eventName, eventParamsMap);
    }

    private void logEventFromJson(String json) throws JSONException {
        // Parse the JSON array
        JSONArray jsonArray = new JSONArray(json);
        // get the event name
        String eventName = jsonArray.getString(0);
        // call log event with json array
        logEvent(jsonArray, eventName, null);
    }

    public void initialize(){
        // ActivityHolder.currentActivity must be set before this call, because it supplies both
        // the resource lookup and the context passed to init.
        String appsFlyerKey = ActivityHolder.currentActivity.getString(R.string.appsflyer);
        AppsFlyerConversionListener conversionDataListener = createConversionListener();
        AppsFlyerLib.getInstance().init(appsFlyerKey, conversionDataListener, ActivityHolder.currentActivity);
    }

    public void trackEvent(String json){
        try {
            logEventFromJson(json);
        } catch (JSONException e) {
            // Malformed JSON or an empty array ends here, and no event is logged.
            e.printStackTrace();
        }
    }
}
