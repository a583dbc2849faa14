/*
 * Hosts the Cocos2d-x game in an activity and passes its lifecycle callbacks to ActivityHolder.
 * onCreate registers the activity and sets up the SDK helpers, and onStart starts attribution
 * tracking. Activity results and permission results are forwarded after the base class has handled
 * them.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.BgvKoi;

import android.content.Intent;
import android.os.Bundle;

import bts.Mebd.Lpos.Husn.BgsKosi.c.ActivityHolder;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class UnApp extends Cocos2dxActivity{
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView result = new Cocos2dxGLSurfaceView(this);
        // Asks for an RGB565 surface with no alpha channel, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        result.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return result;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityHolder.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. ActivityHolder keeps this activity and builds the SDK helpers
        // that the later callbacks use.
        ActivityHolder.init(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityHolder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so an AppsFlyer start is requested each time the activity becomes
        // visible.
        ActivityHolder.onStartTracking();
    }
}
