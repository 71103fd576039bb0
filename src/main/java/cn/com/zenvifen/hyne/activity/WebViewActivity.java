/*
 * Browser screen with an action bar. start puts the page URL and title into the intent, and
 * initView reads them, sets the title, configures the WebView and loads the page. If either extra
 * is missing, initView shows a toast and returns before any WebView setup, so nothing loads.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

/**
 * 带有actionbar的浏览器窗口。
 */
public class WebViewActivity extends ToolbarBaseActivity {

    @Bind(R.id.webView)
    WebView webView;

    @Bind(R.id.normal_actionbar)
    DefaultActionbar normalActionbar;
    /**
     * Both fields are set only when the intent carries both URL and TITLE.
     */
    private String title;
    private String url;

    /**
     * Opens a page with its title; both extras this screen requires are set here.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }


    /**
     * Left empty because the extras are read in initView once the layout is bound.
     */
    @Override
    protected void initVariables() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        setupToolbar(normalActionbar);

        Intent intent = getIntent();
        if (intent.hasExtra("URL") && intent.hasExtra("TITLE")) {
            title = intent.getStringExtra("TITLE");
            url = intent.getStringExtra("URL");
            normalActionbar.setTitle(title);

        } else {
            DtLog.showLongToast(this, "参数缺失,请用静态方法启动WebViewActivity");
            return;
        }


        // The settings turn on JavaScript and zoom with built-in controls and fit a wide viewport
        // to the screen. They also use a cached copy before the network whenever one exists, even
        // an expired one.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewUrlClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
