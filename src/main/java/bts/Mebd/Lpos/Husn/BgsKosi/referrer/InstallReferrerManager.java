/*
 * Fetches the install referrer through a client kept in the shared JsBridge.installReferrerClient
 * field. start drops any previous client, then builds and connects a new one. When setup finishes,
 * the response code goes to JsBridge, which reads and forwards the referrer only on an OK
 * response. The connection is then ended.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.referrer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class InstallReferrerManager {

    private void onSetupFinished(int responseCode){
        JsBridge.handleSetupResult(responseCode, InstallReferrerClient.InstallReferrerResponse.OK);
        // disconnect must run after the fetch, because the fetch reads the same static client that
        // this call ends and sets to null.
        disconnect();
    }

    private InstallReferrerStateListener createStateListener(){
        return new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                onSetupFinished(responseCode);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        };
    }

    public void disconnect(){
        if (JsBridge.installReferrerClient != null) {
            JsBridge.installReferrerClient.endConnection();
            JsBridge.installReferrerClient = null;
        }
    }

    public void start() {
        disconnect();
        JsBridge.installReferrerClient = InstallReferrerClient
                .newBuilder(Cocos2dxHelper.getActivity())
                .build();
        JsBridge.installReferrerClient.startConnection(createStateListener());
    }
}
