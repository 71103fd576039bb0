/*
 * Checks the settings screen by building a SetupActivity directly and clicking through it in
 * sequence, all on one activity instance. The helper next() reads each row click's result by
 * popping the shadow activity's next started intent and asserting its target class. Hotline and
 * version-check clicks go through an AlertDialog whose positive button is pressed; the test then
 * reads the call or download intent. Logout is awaited asynchronously and must leave a
 * LoginActivity intent, an empty secret id and both activities finishing. Because every step
 * shares the started-activity queue, an unexpected extra intent would shift all later checks.
 */
package cn.com.zenvifen.hyne.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.activity.AboutUsActivity;
import cn.com.zenvifen.hyne.activity.AccountSafeActivity;
import cn.com.zenvifen.hyne.activity.FeedBackActivity;
import cn.com.zenvifen.hyne.activity.HomeActivity;
import cn.com.zenvifen.hyne.activity.LoginActivity;
import cn.com.zenvifen.hyne.activity.SetupActivity;
import cn.com.zenvifen.hyne.activity.SetupNotifyActivity;

/** Issue 5: the settings rows, hotline, version check and logout. */
public class SettingsFragmentTest extends ServerTest {

    /**
     * Pops the next started intent and fails if it targets another class. If nothing was started,
     * the intent is null and getComponent() throws.
     */
    private static Intent next(SetupActivity setup, Class<?> expected) {
        Intent intent = shadowOf(setup).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void rowsHotlineVersionAndLogout() {
        // The home activity is kept so that the end of the test can check that logout finishes it
        // as well.
        HomeActivity home = TestSupport.signIn(false);
        // setup() runs the activity through create, start and resume until it is visible, so its
        // views can be clicked.
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object[][] rows = {{R.id.layout_notify_setting, SetupNotifyActivity.class},
                {R.id.layout_account_safe, AccountSafeActivity.class},
                {R.id.layout_about_us, AboutUsActivity.class}, {R.id.layout_feedback, FeedBackActivity.class}};
        for (Object[] row : rows) {
            setup.findViewById((Integer) row[0]).performClick();
            next(setup, (Class<?>) row[1]);
        }

        String phone = MainApplication.getSettings().getServicePhoneNum();
        // The hotline label must show exactly the phone number held in the settings.
        assertEquals(phone, ((TextView) setup.findViewById(R.id.tv_service_phone)).getText().toString());
        setup.findViewById(R.id.layout_service_hotline).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks reach their listener through a posted message, so the looper
        // must run before the call intent exists.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(setup).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // For a stored number such as 12345, the data must read "tel:12345".
        assertEquals("tel:" + phone, call.getDataString());

        setup.findViewById(R.id.layout_version_check).performClick();
        // The positive-button text must also match, which tells the update offer apart from the
        // hotline dialog that was the latest one before it. The offer comes after an asynchronous
        // check.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("下载"));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(setup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Only the suffix of the download link is checked, not its host or path.
        assertTrue(download.getDataString().endsWith(".apk"));

        setup.findViewById(R.id.btn_logout).performClick();
        // peek leaves the intent in the queue, so next() below can still pop and check it.
        TestSupport.waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        next(setup, LoginActivity.class);
        // The secret id must be cleared to an empty string; a null would fail this check.
        assertEquals("", MainApplication.getSettings().getSecretId());
        assertTrue(home.isFinishing() && setup.isFinishing());
    }
}
