/*
 * Hosts the main tabbed screen. initView binds the views, shows a circle indicator for
 * notification type "1", and labels the fourth tab by the "user" extra. It then adds a
 * MonitorFragment to the container and hands tab switching to HomeTabCheckedListener along with a
 * ParamFragment. A static instance, set in onCreate and cleared in onDestroy, lets other code
 * reach the live activity through getInstance, for example to call hideCircle.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.fragment.BreakdownFragment;
import cn.com.zenvifen.hyne.fragment.MonitorFragment;
import cn.com.zenvifen.hyne.fragment.ParamFragment;
import cn.com.zenvifen.hyne.fragment.PersonalCenterFragment;
import cn.com.zenvifen.hyne.fragment.PersonalCenterListener;
import cn.com.zenvifen.hyne.fragment.SettingsFragment;

public class HomeActivity extends ToolbarBaseActivity implements PersonalCenterListener {
    @Bind(R.id.rgMenu)
    RadioGroup rgMenu;

    @Bind(R.id.menuMonitor)
    RadioButton menuMonitor;

    @Bind(R.id.menuBreakdown)
    RadioButton menuBreakdown;

    @Bind(R.id.menuAnalysis)
    RadioButton menuAnalysis;

    @Bind(R.id.menuPersonalCenter)
    RadioButton menuPersonalCenter;

    @Bind(R.id.ivCircle)
    ImageView ivCircle;

    @Bind(R.id.layoutFragment)
    FrameLayout layoutFragment;

    /**
     * Holds the "user" extra from the launching intent. Only the exact value "user" selects the
     * personal layout for the fourth tab; any other value gets the settings layout.
     */
    String userType;
    String userTypeUser;
    String userTypeCar;

    MonitorFragment monitorFragment = null;
    PersonalCenterFragment personalCenterFragment = null;
    SettingsFragment settingsFragment = null;
    BreakdownFragment breakdownFragment;
    /**
     * A one-slot array whose placeholder Fragment is replaced by the monitor fragment in initView.
     */
    Fragment[] fragments = {new Fragment()};


    /**
     * Returns null whenever no HomeActivity is between onCreate and onDestroy, so callers of
     * getInstance must check for null.
     */
    private static HomeActivity instance;

    public static HomeActivity getInstance() {
        return instance;
    }

    /**
     * The null check covers calls made before the views are bound or after unbind has cleared the
     * fields.
     */
    public void hideCircle() {
        if (ivCircle != null) {
            ivCircle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home);
        // Binding must come before the ivCircle access below. The findViewById calls that follow
        // assign five of the same fields again.
        ButterKnife.bind(this);

        // Only the string "1" makes the circle visible. A missing extra or any other value leaves
        // the visibility the layout gives it.
        String type = getIntent().getStringExtra("notification_type");
        if (type != null && type.equals("1")) {
            ivCircle.setVisibility(View.VISIBLE);
        }

        rgMenu = ((RadioGroup) findViewById(R.id.rgMenu));
        menuMonitor = ((RadioButton) findViewById(R.id.menuMonitor));
        menuBreakdown = ((RadioButton) findViewById(R.id.menuBreakdown));
        menuAnalysis = ((RadioButton) findViewById(R.id.menuAnalysis));
        menuPersonalCenter = ((RadioButton) findViewById(R.id.menuPersonalCenter));


        // The monitor tab is checked before the group's listener is attached further down, so this
        // does not fire HomeTabCheckedListener. It also matches the monitor fragment added below.
        menuMonitor.setChecked(true);

        userType = getIntent().getStringExtra("user");

        userTypeUser = "user";
        userTypeCar = "car";

        // The extra is read with no default, so an intent without "user" throws here. With "user",
        // the tab reads 我的 and uses the personal-center icon; with "car" or any other value, it
        // reads 设置 and uses the car-setup icon.
        if (userType.equals(userTypeUser)) {
            menuPersonalCenter.setText("我的");

            Drawable drawableTop = getResources().getDrawable(R.drawable.selector_rbtn_personalcenter);
            // setCompoundDrawables draws using the drawable's existing bounds, so the bounds are
            // first set to the drawable's minimum width and height.
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(),
                    drawableTop.getMinimumHeight());
            menuPersonalCenter.setCompoundDrawables(null, drawableTop, null,
                    null);
        } else {
            menuPersonalCenter.setText("设置");

            Drawable drawableTop = getResources().getDrawable(R.drawable.selector_rbtn_carsetup);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(),
                    drawableTop.getMinimumHeight());
            menuPersonalCenter.setCompoundDrawables(null, drawableTop, null,
                    null);
        }
        menuBreakdown.setOnClickListener(new HomeCircleDismissClickListener(this));

        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        monitorFragment = new MonitorFragment();
        // Only the monitor fragment goes into the container now. The others are created below and
        // kept in fields, or passed to the tab listener.
        transaction.add(R.id.layoutFragment, monitorFragment).commit();


        breakdownFragment = new BreakdownFragment();
        // paramFragment is a local, so the tab listener built at the end is its only holder.
        ParamFragment paramFragment = new ParamFragment();
        personalCenterFragment = new PersonalCenterFragment();

        settingsFragment = new SettingsFragment();

        fragments[0] = monitorFragment;


        rgMenu.setOnCheckedChangeListener(new HomeTabCheckedListener(this, paramFragment));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field stops getInstance from returning a destroyed activity.
        instance = null;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}
