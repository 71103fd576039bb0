/*
 * Tests changing the password from the account safety screen, for an admin and for a car login.
 * The form checks the 6-20 length, the match with the confirmation and whether the new password
 * differs from the old one, all before any request. A wrong old password is reported only by the
 * server's answer. After a change, each test logs out and signs in again to prove the server keeps
 * the new password.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.data.SampleData;

/** Issue 5: account safety → change password, its checks, and the new password signing in. */
public class ChangePasswdActivityTest extends ServerTest {

    private static ChangePasswdActivity open() {
        // Reaches the form through account safety, so the form is built from the intent the app
        // itself starts.
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.findViewById(R.id.layout_change_passwd).performClick();
        return Robolectric.buildActivity(ChangePasswdActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
    }

    private static void submit(ChangePasswdActivity change, String old, String password, String confirm) {
        change.oldPasswordInput.setText(old);
        change.newPasswordInput.setText(password);
        change.confirmPasswordInput.setText(confirm);
        change.findViewById(R.id.change_passwd_button).performClick();
    }

    @Test
    public void checksThenUserPasswordChanges() {
        TestSupport.signIn(false);
        ChangePasswdActivity change = open();
        submit(change, "admin", "newpass1", "newpass1");
        // The checks stop at the first failure: "admin" has five characters, so the old-password
        // length check fires first.
        assertEquals("请输入6-20位原密码", ShadowToast.getTextOfLatestToast());
        submit(change, "admin123", "new", "new");
        // "new" has three characters, below the 6 minimum.
        assertEquals("请输入6-20位新密码", ShadowToast.getTextOfLatestToast());
        submit(change, "admin123", "newpass1", "newpass2");
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        submit(change, "admin123", "admin123", "admin123");
        assertEquals("新密码与原密码不能一致", ShadowToast.getTextOfLatestToast());
        submit(change, "wrong123", "newpass1", "newpass1");
        // A wrong old password passes every local check, so its toast only comes after the server
        // answers.
        TestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        submit(change, "admin123", "newpass1", "newpass1");
        TestSupport.waitFor(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Clears what the form started, so later sign-ins read only their own intents.
        shadowOf(change).clearNextStartedActivities();

        // the old password no longer signs in, the new one does
        MainApplication.getSettings().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText("admin");
        login.etPassword.setText("admin123");
        login.loginButton.performClick();
        // A failed login empties the password field, which shows that the answer has arrived.
        TestSupport.waitFor(() -> login.etPassword.length() == 0);
        // The toast must be the error message at index 2 in SampleData's list.
        assertEquals(SampleData.getErrorMessages().get(2), ShadowToast.getTextOfLatestToast());
        // If the new password does not sign in, waitFor times out and the test fails.
        TestSupport.signIn(false, "admin", "newpass1");
    }

    @Test
    public void carPasswordChanges() {
        TestSupport.signIn(true);
        ChangePasswdActivity change = open();
        submit(change, "car123", "car456", "car456");
        TestSupport.waitFor(change::isFinishing);
        MainApplication.getSettings().logout();
        // The car account signs in with car456 after its change.
        assertTrue(TestSupport.signIn(true, "沪A10001", "car456") != null);
    }
}
