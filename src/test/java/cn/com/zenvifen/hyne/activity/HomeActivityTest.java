/*
 * Checks HomeActivity's bottom tabs and its reaction to a fault push. The tab helper clicks a tab
 * and lets the main looper commit the fragment change, and the user test then proves that
 * fragments are kept and only hidden. It then sends the push SDK's message broadcast by hand and
 * checks the red dot and the notification. The car test checks that a car sign-in swaps the last
 * tab.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.igexin.sdk.PushConsts;

import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.fragment.ParamFragment;
import cn.com.zenvifen.hyne.fragment.PersonalCenterFragment;
import cn.com.zenvifen.hyne.fragment.SettingsFragment;

/** Issue 5: the bottom tabs and the fault push's red dot. */
public class HomeActivityTest extends ServerTest {

    /**
     * The activity keeps the fragment now on show at fragments[0], so after the click and the
     * idle, which commits the transaction, that slot must be added and visible.
     */
    private static Fragment tab(HomeActivity home, View tab) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.fragments[0];
        assertTrue(shown.isAdded() && !shown.isHidden());
        return shown;
    }

    @Test
    public void tabsKeepTheirFragmentsAndFaultPushShowsTheDot() {
        HomeActivity home = TestSupport.signIn(false);
        Fragment monitor = home.fragments[0];
        // assertSame on the second visit to a tab proves each fragment is hidden and reused, not
        // created again.
        assertSame(home.breakdownFragment, tab(home, home.menuBreakdown));
        assertTrue(monitor.isHidden());
        assertTrue(tab(home, home.menuAnalysis) instanceof ParamFragment);
        assertTrue(tab(home, home.menuPersonalCenter) instanceof PersonalCenterFragment);
        assertSame(monitor, tab(home, home.menuMonitor));
        assertTrue(home.breakdownFragment.isHidden());

        Context context = RuntimeEnvironment.getApplication();
        // Mimics the push SDK delivering a message of type "1" with a title and text as a JSON
        // byte payload, sent only to this app's package.
        Intent push = new Intent(PushConsts.ACTION_PUSH).setPackage(context.getPackageName())
                .putExtra(PushConsts.CMD_ACTION, PushConsts.GET_MSG_DATA)
                .putExtra("taskid", "t1").putExtra("messageid", "m1")
                .putExtra("payload", "{\"type\":\"1\",\"title\":\"故障提醒\",\"message\":\"沪A10001 新故障\"}".getBytes());
        context.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        // The fault message shows the red dot on the home screen and posts a notification titled
        // from the payload, whose tap opens LoginActivity.
        assertEquals(View.VISIBLE, home.ivCircle.getVisibility());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("故障提醒", shadowOf(notification).getContentTitle().toString());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Opening the fault tab clears the red dot.
        tab(home, home.menuBreakdown);
        assertEquals(View.GONE, home.ivCircle.getVisibility());
    }

    @Test
    public void carHasTheSettingsTab() {
        // A car sign-in puts SettingsFragment behind the last tab and relabels that tab.
        HomeActivity home = TestSupport.signIn(true);
        assertTrue(tab(home, home.menuPersonalCenter) instanceof SettingsFragment);
        assertFalse(home.menuPersonalCenter.getText().toString().equals("我的"));
    }
}
