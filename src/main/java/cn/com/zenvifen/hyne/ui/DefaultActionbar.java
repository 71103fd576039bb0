/*
 * An app bar that inflates its toolbar layout into itself and exposes the Toolbar and a custom
 * title TextView.
 */
package cn.com.zenvifen.hyne.ui;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;

public class DefaultActionbar extends AppBarLayout {
    Toolbar toolbar;
    TextView titleView;

    /**
     * This constructor inflates nothing, so toolbar and titleView stay null; getToolbar and
     * setTitle depend on the attribute constructor.
     */
    public DefaultActionbar(Context context) {
        super(context);
    }

    public DefaultActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_default_toolbar, this, true);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.customTitleView);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
