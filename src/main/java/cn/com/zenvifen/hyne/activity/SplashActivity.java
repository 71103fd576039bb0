/*
 * Splash screen that shows its layout and posts a SplashStartRunnable on its own handler to run
 * 2000 ms later.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.os.Handler;

import cn.com.zenvifen.hyne.R;

/**
 * 启动画面。
 */
public class SplashActivity extends ToolbarBaseActivity {
    private final int splashDelayMs = 2000;
    /**
     * Created on the main thread while the activity is built, so the delayed runnable runs there;
     * onDestroy clears every message on this handler.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.activity_splash);
        handler.postDelayed(new SplashStartRunnable(this), splashDelayMs);
    }

    /**
     * Leaving the splash before the delay ends drops the pending start.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
