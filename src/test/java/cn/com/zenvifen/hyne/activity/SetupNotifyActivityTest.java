/*
 * Tests the notification settings screen: turning on the do-not-disturb switch shows the
 * quiet-hours rows, which are set through time-picker dialogs. A pick equal to the other end is
 * refused with a toast. Leaving the screen saves the switch and both times to the server, and a
 * fresh login reads them back into the settings.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.AppSettings;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;

/** Issue 5: do-not-disturb switch, quiet hours and their save on leaving. */
public class SetupNotifyActivityTest extends ServerTest {

    /**
     * Opens the row's time dialog, sets the time, presses OK and runs the main looper so the
     * dialog's listener has updated the row before the caller checks it.
     */
    private static void pick(SetupNotifyActivity activity, int row, int hour, int minute) {
        activity.findViewById(row).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quietHoursAreSavedOnLeaving() {
        TestSupport.signIn(false);
        // Notifications are turned off so that the notify switch answers with its toast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        SetupNotifyActivity notify = Robolectric.buildActivity(SetupNotifyActivity.class).setup().get();
        // The quiet-hours rows stay hidden until the time switch is turned on.
        assertEquals(View.GONE, notify.timeLayout.getVisibility());
        notify.timeSwitch.performClick();
        assertEquals(View.VISIBLE, notify.timeLayout.getVisibility());
        notify.notifySwitch.performClick();
        assertEquals("请去设置的通知管理中开启", ShadowToast.getTextOfLatestToast());
        // The refused notify switch leaves the quiet-hours rows visible.
        assertEquals(View.VISIBLE, notify.timeLayout.getVisibility());

        pick(notify, R.id.remind_endtime, 7, 5);
        assertEquals("07:05", notify.endTimeView.getText().toString());
        // the same time as the other end is refused
        String before = notify.openTimeView.getText().toString();
        pick(notify, R.id.remind_opentime, 7, 5);
        assertEquals("开始时间与结束时间不能相同", ShadowToast.getTextOfLatestToast());
        assertEquals(before, notify.openTimeView.getText().toString());
        pick(notify, R.id.remind_opentime, 22, 30);

        // Leaving saves asynchronously, so the test polls for the begin time instead of checking
        // it at once.
        notify.onBackPressed();
        AppSettings settings = MainApplication.getSettings();
        TestSupport.waitFor(() -> "22:30".equals(settings.getBeginDate()));
        assertEquals("07:05", settings.getEndDate());
        assertEquals(1, settings.getNotDisturb());

        // the server keeps them: the next login reads them back
        settings.setNotDisturb(0);
        settings.setBeginDate("");
        settings.logout();
        TestSupport.signIn(false);
        assertEquals(1, settings.getNotDisturb());
        assertEquals("22:30", settings.getBeginDate());
    }

    @Test
    public void notifySwitchShowsThatNotificationsAreOn() {
        // With no sign-in and notifications left on, the switch starts checked.
        assertTrue(Robolectric.buildActivity(SetupNotifyActivity.class).setup().get().notifySwitch.isChecked());
    }
}
