package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.webkit.WebView;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.AboutUsInfo;
import cn.com.zenvifen.hyne.presenter.CarInfoPresent;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * 关于我们：显示配置中 aboutUs 地址的网页
 */
public class AboutUsActivity extends ToolbarBaseActivity {

    WebView webView;
    AboutUsInfo aboutUsInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        setupToolbar((DefaultActionbar) findViewById(R.id.normal_actionbar));
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new android.webkit.WebViewClient());
    }

    @Override
    protected void loadData() {
        showLoading();
        new CarInfoPresent(new AboutUsCallback(this)).loadConfigData(MainApplication.getSettings().getSecretId());
    }
}
