/*
 * Leaves the splash screen: starts the push SDK with the application context, opens the guide
 * screen, and finishes the splash so back does not return to it.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;

import com.igexin.sdk.PushManager;

class SplashStartRunnable implements Runnable {
    private final SplashActivity activity;

    SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PushManager.getInstance().initialize(this.activity.getApplicationContext());
        Intent intent = new Intent(this.activity, GuideActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
