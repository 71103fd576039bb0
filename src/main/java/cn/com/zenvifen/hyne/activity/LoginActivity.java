/*
 * Handles sign-in for personal and car-owner accounts. If a secret id is already stored and the
 * saved login type is 1 or 2, onCreate forwards straight to HomeActivity. A personal reply
 * (AuthInfo) or car reply (LoginInfo) saves the session and the push client id in the shared
 * settings, then calls loadSetting. onResult then sends a do-not-disturb confirm, using defaults
 * or the server's values, and registers the client id when server data exists.
 * showResult(BaseModel) opens HomeActivity. The service hotline is fetched once at start.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.AuthInfo;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.model.ListInfo;
import cn.com.zenvifen.hyne.model.LoginInfo;
import cn.com.zenvifen.hyne.model.NotDisturbQuery;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.presenter.AddressPresenter;
import cn.com.zenvifen.hyne.presenter.CarLoginView;
import cn.com.zenvifen.hyne.presenter.ConfirmPresenter;
import cn.com.zenvifen.hyne.presenter.ConfirmView;
import cn.com.zenvifen.hyne.presenter.ListPresenter;
import cn.com.zenvifen.hyne.presenter.ServicePhoneView;
import cn.com.zenvifen.hyne.presenter.PhonePresenter;
import cn.com.zenvifen.hyne.presenter.PhoneView;
import cn.com.zenvifen.hyne.presenter.RegisterPresenter;
import cn.com.zenvifen.hyne.presenter.RegisterView;
import cn.com.zenvifen.hyne.presenter.SettingPresent;
import cn.com.zenvifen.hyne.presenter.SettingView;

import com.igexin.sdk.PushManager;

public class LoginActivity extends ToolbarBaseActivity implements SettingView, ServicePhoneView, ConfirmView, PhoneView, RegisterView, CarLoginView {

    public static final String TAG = LoginActivity.class.getSimpleName();

    EditText etAccount, etPassword;

    LinearLayout layoutLogin;
    TextView tvServerName;

    Button loginButton;

    PhonePresenter loginRequest;
    AddressPresenter carLoginRequest;
    private SettingPresent userLoginRequest;
    private ConfirmPresenter disturbRequest;
    private RegisterPresenter clientIdRequest;
    private ListPresenter servicePhoneRequest;
    ListInfo serviceInfo;
    private TextView tvForgotPassword;

    private RadioGroup rgLoginType;
    RadioButton rbUser, rbCar;

    /**
     * 1 marks a personal login; any other value is treated as car-owner. It decides which ids go
     * into the requests and the "user" extra given to HomeActivity.
     */
    int loginType;
    private int savedLoginType;
    private String notificationType;
    /**
     * The push client id, read again from PushManager in each login reply and stored with setCid.
     */
    private String clientId = "";

    private void navigateHome() {
        // The confirm and the register replies both land here; only the first one navigates.
        if (isFinishing()) return;
        hideLoading();

        DtLog.showLongToast(this, "登录成功");
        Intent intent = new Intent(this, HomeActivity.class);
        if (loginType == 1) intent.putExtra("user", "user");
        else intent.putExtra("user", "car");
        startActivity(intent);
        // finish() makes isFinishing() true, which is what stops a later reply from navigating a
        // second time.
        finish();
    }

    /**
     * Null data means no stored setting, so defaults are confirmed: flag "0" and quiet hours from
     * 23:00 to 06:00. Otherwise the client id is registered under data.id and the server's values
     * are confirmed and then saved. Personal logins send the user id with empty org and car ids;
     * car logins send an empty user id with the org and car ids.
     */
    @Override
    public void onResult(NotDisturbQuery data) {
        if (data == null) {
            AppSettings settings = MainApplication.getSettings();
            if (loginType == 1) {//个人
                disturbRequest.confirm(settings.getSecretId(), settings.getCid(), settings.getUserId() + "", "0", "23:00", "06:00", "", "");
            } else {//车主
                disturbRequest.confirm(settings.getSecretId(), settings.getCid(), "", "0", "23:00", "06:00", settings.getOrgId(), settings.getCarId() + "");
            }
        } else {
            AppSettings settings = MainApplication.getSettings();
            clientIdRequest.register(settings.getSecretId(), data.id + "", settings.getCid());
            if (loginType == 1) {//个人
                disturbRequest.confirm(settings.getSecretId(), settings.getCid(), settings.getUserId() + "", data.notDisturb + "", data.beginDate, data.endDate, "", "");
            } else {//车主
                disturbRequest.confirm(settings.getSecretId(), settings.getCid(), "", data.notDisturb + "", data.beginDate, data.endDate, settings.getOrgId(), settings.getCarId() + "");
            }
            MainApplication.getSettings().setBeginDate(data.beginDate);
            MainApplication.getSettings().setEndDate(data.endDate);
            MainApplication.getSettings().setNotDisturb(data.notDisturb);
            // This runs after the confirm call, so for a car login the request above carries the
            // org id saved at login, which is then replaced by data.orgId.
            MainApplication.getSettings().setOrgId(data.orgId);
        }
    }

    /**
     * For a personal login reply, stores the user id and secret under "user", the login type and
     * both auth flags, and then the client id. It then calls loadSetting by user id with an empty
     * car id.
     */
    @Override
    public void showResult(AuthInfo result) {
        MainApplication.getSettings().saveUser(result.userId, result.secretId, "user");
        MainApplication.getSettings().setLoginType(loginType);
        MainApplication.getSettings().setProcessAuth(result.isProcessAuth);
        MainApplication.getSettings().setAuditAuth(result.isAuditAuth);
        clientId = PushManager.getInstance().getClientid(this);
        MainApplication.getSettings().setCid(clientId);
        AppSettings settings = MainApplication.getSettings();
        userLoginRequest.loadSetting(settings.getSecretId(), settings.getCid(), String.valueOf(settings.getUserId()), "");

    }

    /**
     * Reply to the hotline request made in onCreate. The number is kept both in the settings and
     * in serviceInfo.
     */
    @Override
    public void showResult(ListInfo data) {
        serviceInfo = data;
        MainApplication.getSettings().setServicePhoneNum(data.servicePhoneNum);
    }

    @Override
    public void showResult(BaseModel result) {
        navigateHome();
    }

    /**
     * For a car login reply, stores carId as the session id under "car", plus the car and org ids.
     * It then calls loadSetting by car id with an empty user id.
     */
    @Override
    public void showResult(LoginInfo result) {
        MainApplication.getSettings().saveUser(result.carId, result.secretId, "car");
        MainApplication.getSettings().setLoginType(loginType);
        MainApplication.getSettings().setCarId(result.carId);
        MainApplication.getSettings().setOrgId(result.orgId);

        clientId = PushManager.getInstance().getClientid(this);
        MainApplication.getSettings().setCid(clientId);
        AppSettings settings = MainApplication.getSettings();
        userLoginRequest.loadSetting(settings.getSecretId(), settings.getCid(), "", String.valueOf(settings.getCarId()));

    }

    /**
     * Unlike showError, this neither hides the loading indicator nor clears the password.
     */
    @Override
    public void onFault(String error) {
        Log.e(TAG, error);
        DtLog.showLongToast(this, error);

    }

    /**
     * Hides the loading indicator and clears the password so it must be typed again.
     */
    @Override
    public void showError(String error) {
        hideLoading();
        DtLog.showLongToast(this, error);
        DtLog.error(getClass().getSimpleName(), error);
        etPassword.setText("");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 1 carries a server choice, and data must be
        // non-null then. The server is saved before the label changes.
        if (requestCode == 1 && resultCode == 1) {
            Bundle bundle = data.getExtras();
            String serverName = bundle.getString("serverName");
            String serverUrl = bundle.getString("serverUrl");
            MainApplication.getSettings().setServer(serverUrl, serverName);
            tvServerName.setText(serverName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //init the sdk plugin
        PushManager.getInstance().initialize(this.getApplicationContext());
        ApiRequests.clearClient();

        loginButton = (Button) findViewById(R.id.loginButton);
        etAccount = (EditText) findViewById(R.id.etAccount);
        etPassword = (EditText) findViewById(R.id.etPassword);
        tvForgotPassword = (TextView) findViewById(R.id.tvForgotPassword);
        rgLoginType = (RadioGroup) findViewById(R.id.rgLoginType);
        rbUser = (RadioButton) findViewById(R.id.rbUser);
        rbCar = (RadioButton) findViewById(R.id.rbCar);
        savedLoginType = MainApplication.getSettings().getLoginType();

        layoutLogin = (LinearLayout) findViewById(R.id.layoutLogin);
        tvServerName = (TextView) findViewById(R.id.tvServerName);

        notificationType = getIntent().getStringExtra("notification_type");
        String secretId = MainApplication.getSettings().getSecretId();
        // A stored non-empty secret id with saved type 1 opens home as "user", and type 2 as
        // "car". The notification type is forwarded so home can show its indicator. Any other
        // saved type shows the login form. onCreate keeps running after finish(), so the listeners
        // and hotline request below are still set up.
        if (secretId != null && !secretId.isEmpty() && savedLoginType == 1) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("user", "user");
            intent.putExtra("notification_type", notificationType);
            startActivity(intent);
            finish();
        } else if (secretId != null && !secretId.isEmpty() && savedLoginType == 2) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("user", "car");
            intent.putExtra("notification_type", notificationType);
            startActivity(intent);
            finish();
        }

        layoutLogin.setOnClickListener(new OpenServerChooserClickListener(this));

        // The server label changes only when both the stored URL and name are non-empty; both
        // getters must return non-null.
        if (!MainApplication.getSettings().getServerUrl().isEmpty() && !MainApplication.getSettings().getServerName().isEmpty()) {
            tvServerName.setText(MainApplication.getSettings().getServerName());
        }

        loginRequest = new PhonePresenter(this);
        carLoginRequest = new AddressPresenter(this);
        userLoginRequest = new SettingPresent(this);
        disturbRequest = new ConfirmPresenter(this);
        clientIdRequest = new RegisterPresenter(this);
        servicePhoneRequest = new ListPresenter(this);

        rgLoginType.setOnCheckedChangeListener(new LoginTypeCheckedListener(this));
        etAccount.addTextChangedListener(new LoginInputWatcher(this));
        etPassword.addTextChangedListener(new LoginTextWatcher(this));

        // The hotline is requested before any login, passing the fixed string "notSecretId" as the
        // secret id.
        servicePhoneRequest.loadServicePhone("notSecretId");
        tvForgotPassword.setOnClickListener(new ServiceHotlineClickListener(this));

        loginButton.setOnClickListener(new LoginClickListener(this));
        if (PushReceiver.logBuffer != null) {
        }
        // Reads the client id at start; each login reply reads it again before storing it.
        clientId = PushManager.getInstance().getClientid(this);
    }

    @Override
    public void onDestroy() {
        // Empties the shared push log buffer on every destroy, including the early finish when a
        // session exists. PushReceiver.logBuffer must be non-null here.
        PushReceiver.logBuffer.delete(0, PushReceiver.logBuffer.length()); //清空一下
        super.onDestroy();
    }
}
