package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.os.Handler;

import cn.com.zenvifen.hyne.R;

/**
 * 启动画面。
 */
public class SplashActivity extends ToolbarBaseActivity {
    /**
     * Wait before SplashStartRunnable runs: 2000 ms, two seconds.
     */
    private final int splashDelayMs = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.activity_splash);
        new Handler().postDelayed(new SplashStartRunnable(this), splashDelayMs);
    }

}
