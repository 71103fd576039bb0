/*
 * Exercises LoginActivity over real HTTP, a fresh activity for each test. loginAndOpenHome waits
 * for the asynchronous login, checks what was saved to AppSettings, and builds HomeActivity from
 * the intent it started. The other tests cover the hotline dialog, picking a server in
 * ChooseServerActivity and handing its result back by hand, the form's local checks and the
 * server's error text. They also check that OkHttp's log never carries the password and that a
 * saved login skips the form on the next launch.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;

import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.data.SampleData;
import cn.com.zenvifen.hyne.model.FileLinkList;

/** Issue 4: the login screen against the stand-in over HTTP. */
public class LoginActivityTest extends ServerTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(String account, String password) {
        login.etAccount.setText(account);
        login.etPassword.setText(password);
    }

    /**
     * Login runs asynchronously, so this waits until an activity has been started before checking
     * the toast and the target. The secret id must be stored, and the stored cid must equal the
     * push client id. The home screen is built from the very intent that was started.
     */
    private HomeActivity loginAndOpenHome(String expectedUser) {
        login.loginButton.performClick();
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(expectedUser, home.getStringExtra("user"));
        AppSettings settings = MainApplication.getSettings();
        assertFalse(settings.getSecretId().isEmpty());
        assertEquals(PushManager.getInstance().getClientid(login), settings.getCid());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    @Test
    public void hotlineDialogDialsTheFetchedNumber() {
        // The service info is fetched when the screen opens, so the dialog can only show the
        // number once it has arrived.
        TestSupport.waitFor(() -> login.serviceInfo != null);
        login.findViewById(R.id.tvForgotPassword).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .endsWith(login.serviceInfo.servicePhoneNum));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's click handler may post work, so the looper is idled before the call intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + login.serviceInfo.servicePhoneNum, call.getDataString());
    }

    @Test
    public void chosenServerIsShownAndUsed() {
        // With no server chosen, login is refused with a toast before any request.
        MainApplication.getSettings().clearServer();
        type("admin", "admin123");
        login.loginButton.performClick();
        assertEquals("请先选择服务器", ShadowToast.getTextOfLatestToast());

        login.layoutLogin.performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        ChooseServerActivity chooser = Robolectric.buildActivity(ChooseServerActivity.class, open).setup().get();
        TestSupport.waitFor(() -> chooser.serverAdapter != null);
        // Row 0 is checked after tapping; the later URL check shows that it is the test server.
        chooser.serverList.performItemClick(null, 0, 0);
        assertTrue(((CheckBox) chooser.serverAdapter.getView(0, null, chooser.serverList)
                .findViewById(R.id.choiceCheckBox)).isChecked());
        shadowOf(chooser).clickMenuItem(R.id.server_setting_save);
        // The chooser answers with result code 1, and the same code and intent are passed to the
        // login screen by hand with the intent that opened it.
        assertEquals(1, shadowOf(chooser).getResultCode());
        shadowOf(login).receiveResult(open, 1, shadowOf(chooser).getResultIntent());

        String name = login.tvServerName.getText().toString();
        assertFalse(name.isEmpty());
        assertEquals(name, MainApplication.getSettings().getServerName());
        assertEquals(TestSupport.server.url(), MainApplication.getSettings().getServerUrl());
        loginAndOpenHome("user");
    }

    @Test
    public void saveWaitsForTheListAndKeepsTheCurrentServer() {
        login.layoutLogin.performClick();
        // Stopping the server after the chooser was opened makes its list request fail.
        TestSupport.stopServer(); // the list cannot load
        ChooseServerActivity chooser = Robolectric.buildActivity(ChooseServerActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> !chooser.progressDialog.isShowing());
        shadowOf(chooser).clickMenuItem(R.id.server_setting_save);
        // Save with no loaded list keeps the chooser open.
        assertFalse(chooser.isFinishing());
        // a list with the current server (本机服务器) second, no row tapped
        chooser.showData(new Gson().fromJson("{list:[{name:'其他服务器',url:'http://a.invalid/'},"
                + "{name:'本机服务器',url:'http://b.invalid/'}]}", FileLinkList.class));
        // Save with a list but no tapped row returns the current server, found by name even though
        // it is second.
        shadowOf(chooser).clickMenuItem(R.id.server_setting_save);
        assertEquals("本机服务器", shadowOf(chooser).getResultIntent().getStringExtra("serverName"));
    }

    @Test
    public void formRules() {
        // the login type clears both fields and changes the hint
        type("admin", "x");
        // Switching to car login clears both fields and changes the account hint.
        login.rbCar.performClick();
        assertEquals("请输入车牌号", login.etAccount.getHint().toString());
        assertEquals("", login.etAccount.getText().toString());
        assertEquals("", login.etPassword.getText().toString());
        // the button's look follows whether both fields are filled
        login.etAccount.setText("沪A10001");
        // The button's background color differs between one filled field and two, which is read
        // from its GradientDrawable.
        int empty = ((GradientDrawable) login.loginButton.getBackground()).getColor().getDefaultColor();
        login.etPassword.setText("wrong1");
        int filled = ((GradientDrawable) login.loginButton.getBackground()).getColor().getDefaultColor();
        assertTrue(empty != filled);
        // a wrong password shows the server's text and clears the password
        login.loginButton.performClick();
        // A wrong password empties the password field once the reply arrives, shows the server's
        // error text, and keeps the account.
        TestSupport.waitFor(() -> login.etPassword.length() == 0);
        assertEquals(SampleData.getErrorMessages().get(2), ShadowToast.getTextOfLatestToast());
        assertEquals("沪A10001", login.etAccount.getText().toString());
        // an empty field is refused before any request
        login.loginButton.performClick();
        assertEquals("账号或密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void userLoginOpensUserTabsAndNextLaunchSkipsTheForm() {
        // what the network layer logs (through OkHttp's logger on this host) holds no password
        List<String> logged = new ArrayList<>();
        // OkHttp logs through the java.util.logging logger named after OkHttpClient, so a handler
        // on it collects every logged message during login.
        Logger okhttpLog = Logger.getLogger(OkHttpClient.class.getName());
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        okhttpLog.addHandler(handler);
        type("admin", "admin123");
        HomeActivity home = loginAndOpenHome("user");
        okhttpLog.removeHandler(handler);
        // No logged message may contain the password; each line is passed as the failure message.
        for (String line : logged) assertFalse(line, line.contains("admin123"));
        assertEquals("我的", home.menuPersonalCenter.getText().toString());
        // A user login stores login type 1 and labels the last tab for a user.
        assertEquals(1, MainApplication.getSettings().getLoginType());

        // A second launch with a login saved starts HomeActivity at once with the same user type
        // and finishes itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("user", next.getStringExtra("user"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void carLoginOpensCarTabs() {
        login.rbCar.performClick();
        type("沪A10001", "car123");
        // A car login labels the last tab as settings and stores the car id 101.
        HomeActivity home = loginAndOpenHome("car");
        assertEquals("设置", home.menuPersonalCenter.getText().toString());
        assertEquals(101, MainApplication.getSettings().getCarId());
    }
}
