/*
 * Notification settings screen. It shows whether the system lets the app post notifications, and
 * shows the do-not-disturb switch with its start and end times read from the app settings. It
 * attaches listeners to both switches and both time rows. When the user leaves with back, it sends
 * the on-screen switch state and times through ConfirmPresenter, with the user id for login type 1
 * or the car id for login type 2. Each of these paths uses its own callback.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.presenter.ConfirmPresenter;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

public class SetupNotifyActivity extends ToolbarBaseActivity{
    private DefaultActionbar actionbar;
    Switch notifySwitch;
    Switch timeSwitch;
    LinearLayout timeLayout;
    private LinearLayout openTimeLayout;
    private LinearLayout endTimeLayout;
    public static final  String TAG = SetupNotifyActivity.class.getSimpleName();

    private boolean defaultOn = true;
    private boolean defaultOff = false;

    TextView openTimeView;
    TextView endTimeView;
    /**
     * These start values are replaced in onCreate by the times shown in the text views.
     */
    String openTime = "opentime";
    String endTime = "endtime";
    /**
     * Read once in onCreate. A value of 1 sends the user id on save, 2 sends the car id, and any
     * other value sends no save.
     */
    private int loginType;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (loginType == 1){
            // For a user login the user id is sent and the car id argument is empty.
            ConfirmPresenter presenter = new ConfirmPresenter(new SetupNotifyUserSaveCallback(this));
            AppSettings settings = MainApplication.getSettings();
            showLoading();
            // The flag is the time switch as shown (the same value the callbacks then store), and
            // the start and end times are read from the text views, so what is on screen is sent.
            presenter.confirm(settings.getSecretId(),MainApplication.getSettings().getCid(),String.valueOf(settings.getUserId()),
                    (timeSwitch.isChecked() ? "1" : "0"),openTimeView.getText().toString(),endTimeView.getText().toString(),settings.getOrgId(),
                    "");

        }else if (loginType == 2){
            // For a car login the user id argument is empty and the car id is sent as a string.
            ConfirmPresenter presenter = new ConfirmPresenter(new SetupNotifyCarSaveCallback(this));
            AppSettings settings = MainApplication.getSettings();
            showLoading();
            presenter.confirm(settings.getSecretId(),MainApplication.getSettings().getCid(),"",
                    (timeSwitch.isChecked() ? "1" : "0"),openTimeView.getText().toString(),endTimeView.getText().toString(),settings.getOrgId(),
                    String.valueOf(settings.getCarId()));
        }

    }

    /**
     * The views are filled from the settings before the change listeners are attached, so setting
     * the initial checked states does not trigger those listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remind_setup);
        actionbar = (DefaultActionbar)findViewById(R.id.normal_actionbar);
        setupToolbar(actionbar);
        actionbar.setTitle("通知");
        timeSwitch = (Switch)findViewById(R.id.remind_time_switch);
        notifySwitch = (Switch)findViewById(R.id.notify_switch);
        timeLayout = (LinearLayout)findViewById(R.id.remind_time);
        openTimeLayout = (LinearLayout)findViewById(R.id.remind_opentime);
        endTimeLayout = (LinearLayout)findViewById(R.id.remind_endtime);
        openTimeView = (TextView)findViewById(R.id.remind_opentime_tv);
        endTimeView= (TextView)findViewById(R.id.remind_endtime_tv);
        // Only login types 1 and 2 trigger a save when leaving.
        loginType = MainApplication.getSettings().getLoginType();
        // The switch shows whether the system lets the app post notifications.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()){
            notifySwitch.setChecked(defaultOn);
        }else {
            notifySwitch.setChecked(defaultOff);
        }
        notifySwitch.setOnCheckedChangeListener(new SetupNotifyTipListener(this));

        String beginDate = MainApplication.getSettings().getBeginDate();
        String endDate = MainApplication.getSettings().getEndDate();
        openTimeView.setText(beginDate);
        endTimeView.setText(endDate);
        int notDisturb = MainApplication.getSettings().getNotDisturb();
        // A value of 1 turns the switch on and shows the time rows, and 0 turns it off and hides
        // them; any other value leaves the switch and layout as the layout file declares.
        if (notDisturb == 1){
            timeSwitch.setChecked(defaultOn);
            timeLayout.setVisibility(View.VISIBLE);
        }else if (notDisturb == 0){
            timeSwitch.setChecked(defaultOff);
            timeLayout.setVisibility(View.GONE);
        }

        timeSwitch.setOnCheckedChangeListener(new SetupNotifyToggleListener(this));

        // These are read after the text views are filled, so both fields start equal to the saved
        // begin and end dates.
        openTime = openTimeView.getText().toString();
        endTime = endTimeView.getText().toString();

        openTimeLayout .setOnClickListener(new StartTimeClickListener(this));
        endTimeLayout.setOnClickListener(new EndTimeClickListener(this));


    }

    /**
     * The back key sends the same save as onBackPressed but with separate key callbacks. The
     * method returns false for every key, so no key event is consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == event.KEYCODE_BACK){
            if (loginType == 1){
                ConfirmPresenter presenter = new ConfirmPresenter(new SetupNotifyUserKeySaveCallback(this));
                AppSettings settings = MainApplication.getSettings();
                showLoading();
                presenter.confirm(settings.getSecretId(),MainApplication.getSettings().getCid(),String.valueOf(settings.getUserId()),
                        (timeSwitch.isChecked() ? "1" : "0"),openTimeView.getText().toString(),endTimeView.getText().toString(),settings.getOrgId(),
                        "");
            }else if (loginType == 2){
                ConfirmPresenter presenter = new ConfirmPresenter(new SetupNotifyCarKeySaveCallback(this));
                AppSettings settings = MainApplication.getSettings();
                showLoading();
                presenter.confirm(settings.getSecretId(),MainApplication.getSettings().getCid(),"",
                        (timeSwitch.isChecked() ? "1" : "0"),openTimeView.getText().toString(),endTimeView.getText().toString(),settings.getOrgId(),
                        String.valueOf(settings.getCarId()));

            }

        }
        return false;
    }
}
