/*
 * Tests the screen that chooses the map's monitored cars. A tree tab and a followed-cars tab share
 * one selection, and saving writes it to the settings as comma-separated car ids. Each test signs
 * in as admin, stores "101" as the current ids and waits for the tree to load. Followed rows
 * become real child views only after layout, so layout() measures and lays out the window at
 * 480x800 before rows are read by position. Further tests cover saving with nothing chosen, a car
 * picked in search, unfollowing by long press, and the toasts shown when the server is down.
 */
package cn.com.zenvifen.hyne.activity;

import static cn.com.zenvifen.hyne.activity.CarListsTest.row;
import static cn.com.zenvifen.hyne.activity.CarListsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;

/** Issue 7: choosing the map's cars from the tree and from the followed cars, one selection. */
public class CarSelectionActivityTest extends ServerTest {
    /**
     * The screen under test, rebuilt before each test.
     */
    private CarSelectionActivity a;

    @Before
    public void setUp() {
        TestSupport.signIn(false);
        // Car 101 is 沪A10001, so it starts checked in both tabs.
        MainApplication.getSettings().setMonitorCarIds("101");
        a = Robolectric.buildActivity(CarSelectionActivity.class).setup().get();
        TestSupport.waitFor(() -> row(a, R.id.title_view, "浦东运营分公司") != null);
    }

    private CheckBox treeBox(String plate) {
        // The checkbox is a sibling of the plate's title in the same row.
        TextView t = row(a, R.id.status_title_view, plate);
        return ((View) t.getParent()).findViewById(R.id.status_checkbox);
    }

    private CheckBox followedBox(int position) {
        ListView list = a.selectedCarFragment.getView().findViewById(R.id.listView);
        // getChildAt sees only laid-out rows, so callers run layout() first.
        return list.getChildAt(position).findViewById(R.id.checkBox);
    }

    private void layout() {
        View root = a.getWindow().getDecorView();
        // Exact specs force a 480x800 window, so the ListView creates child views for its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    @Test
    public void oneSelectionAcrossTreeAndFollowedCarsIsStoredForTheMap() {
        // Expanding 浦东 shows its cars, and 沪A10001 is checked from the stored ids.
        tapRow(row(a, R.id.title_view, "浦东运营分公司"));
        assertTrue(treeBox("沪A10001").isChecked());

        // The followed-cars fragment is created on first use, hence the null check in the wait.
        a.segmentView.selectSide(cn.com.zenvifen.hyne.ui.SegmentSide.RIGHT);
        TestSupport.waitFor(() -> a.selectedCarFragment != null && a.selectedCarFragment.isVisible());
        layout();
        ListView list = a.selectedCarFragment.getView().findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(followedBox(0).isChecked());   // 沪A10001, chosen on the map
        assertFalse(followedBox(1).isChecked());  // 沪B20001
        // Row 1 is tapped, then row 0, which checks 沪B20001 and unchecks 沪A10001; a second layout
        // refreshes the row views before they are read.
        list.performItemClick(list.getChildAt(1), 1, 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        layout();
        assertFalse(followedBox(0).isChecked());

        // Back in the tree, the choices from the followed tab show: 沪B20001 is checked and 沪A10001
        // is not.
        a.segmentView.selectSide(cn.com.zenvifen.hyne.ui.SegmentSide.LEFT);
        TestSupport.waitFor(() -> a.carListFragment.isVisible());
        tapRow(row(a, R.id.title_view, "闵行运营分公司"));
        assertTrue(treeBox("沪B20001").isChecked());
        assertFalse(treeBox("沪A10001").isChecked());
        tapRow(row(a, R.id.status_title_view, "沪A10004"));
        assertTrue(treeBox("沪A10004").isChecked());

        a.findViewById(R.id.remote_select_save).performClick();
        // The selection is 沪A10004 (104) and 沪B20001 (105). It is stored as "104,105", not in the
        // order it was picked.
        assertEquals("104,105", MainApplication.getSettings().getMonitorCarIds());
        assertTrue(a.isFinishing());
    }

    @Test
    public void confirmingWithNoCarAsksAndCancelKeepsTheIds() {
        tapRow(row(a, R.id.title_view, "浦东运营分公司"));
        // Tapping the only checked car unchecks it and leaves nothing selected.
        tapRow(row(a, R.id.status_title_view, "沪A10001"));
        // Saving with nothing selected shows a dialog and keeps the screen open.
        a.findViewById(R.id.remote_select_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请选择车辆", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(a.isFinishing());
        // The clear button closes the screen without saving, so the stored ids stay "101".
        a.findViewById(R.id.remote_select_clear).performClick();
        assertTrue(a.isFinishing());
        assertEquals("101", MainApplication.getSettings().getMonitorCarIds());
    }

    @Test
    public void searchChoiceComesBackIntoTheTree() {
        a.findViewById(R.id.car_select_action_layout).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The search is started for a result, and its intent is kept so the result can be routed
        // back to the selection screen.
        CarSearchActivity search = Robolectric.buildActivity(CarSearchActivity.class, intent).setup().get();
        search.searchInput.setText("a10002");
        ((ListView) search.findViewById(R.id.car_list_view)).performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // receiveResult hands the search's result intent to the selection screen, as if the search
        // had returned.
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        tapRow(row(a, R.id.title_view, "浦东运营分公司"));
        // The searched car joins the selection, and the stored 沪A10001 stays checked.
        assertTrue(treeBox("沪A10002").isChecked());
        assertTrue(treeBox("沪A10001").isChecked());
    }

    @Test
    public void longPressUnfollowsAfterConfirming() {
        a.segmentView.selectSide(cn.com.zenvifen.hyne.ui.SegmentSide.RIGHT);
        TestSupport.waitFor(() -> a.selectedCarFragment != null && a.selectedCarFragment.isVisible());
        layout();
        ListView list = a.selectedCarFragment.getView().findViewById(R.id.listView);
        // Calls the long-press listener directly on row 1, 沪B20001.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming sends the unfollow, and the list shrinks to one row once the server answers.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());

        // A fresh FollowActivity reads from the server, so only car 101 remaining proves the
        // unfollow was stored.
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class).setup().get();
        TestSupport.waitFor(() -> follow.followedCars.size() > 0);
        assertEquals(101, follow.followedCars.get(0).carId);
        assertEquals(1, follow.followedCars.size());
    }

    @Test
    public void failedListsHideTheLoadingAndSaySo() {
        // With the server stopped, every request fails.
        TestSupport.stopServer();
        // Counting from the current total keeps toasts shown before this point out of the check.
        int shown = ShadowToast.shownToastCount();
        CarSelectionActivity b = Robolectric.buildActivity(CarSelectionActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == shown + 3); // the organisations, the cars and the bound cars
        assertEquals("网络或服务器异常", ShadowToast.getTextOfLatestToast());
        // The loading dialog must be dismissed when the requests fail as well.
        assertFalse(b.progressDialog.isShowing());
    }
}
