/*
 * Tests the fault list tab against the test server: first page, paging by a simulated pull-up, the
 * status popup with its counts, the update hint, search and row taps. Rows fill their addresses
 * through a chain of requests that runs one at a time, and the static isActive check waits for
 * that chain to end. The tests reset the fragment's loaded flag before each reload and poll until
 * it is set again. The static helpers openTab, openRow and addresses are public so other tests can
 * reuse them.
 */
package cn.com.zenvifen.hyne.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.activity.BreakdownDetailActivity;
import cn.com.zenvifen.hyne.activity.BreakdownSearchActivity;
import cn.com.zenvifen.hyne.activity.HomeActivity;
import cn.com.zenvifen.hyne.model.FailureCarInfo;
import cn.com.zenvifen.hyne.network.ApiRequests;
import cn.com.zenvifen.hyne.ui.TextDotView;

/** Issue 8, the fault tab: list, paging, status popup with counts, update hint, search, rows. */
public class BreakdownFragmentTest extends ServerTest {

    /** Opens the fault tab and waits for the first page. */
    public static BreakdownFragment openTab(HomeActivity home) {
        // Idling after the click lets the fragment transaction commit before the manager is
        // searched.
        home.findViewById(R.id.menuBreakdown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BreakdownFragment tab = null;
        // If more than one BreakdownFragment is attached, the last one in the list is used.
        for (Fragment f : home.getFragmentManager().getFragments())
            if (f instanceof BreakdownFragment) tab = (BreakdownFragment) f;
        final BreakdownFragment fragment = tab;
        assertNotNull(fragment);
        // loaded is set once the first page is shown.
        TestSupport.waitFor(() -> fragment.loaded);
        return fragment;
    }

    /** Signs in, taps row position of the fault tab and returns the detail screen's intent. */
    public static Intent openRow(boolean car, String account, String password, int position) {
        MainApplication.getSettings().logout(); // a stored session would skip the login form
        HomeActivity home = TestSupport.signIn(car, account, password);
        BreakdownFragment fragment = openTab(home);
        fragment.lv.performItemClick(fragment.lv, position, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Waits for the rows' address chain to end and gives each row's address by bill id. */
    public static Map<Integer, String> addresses(BreakdownFragment fragment) {
        // Keyed by bill id, so row order does not matter when two lists are compared; a repeated
        // id keeps the last row's address.
        TestSupport.waitFor(BreakdownFragment::isActive);
        Map<Integer, String> byId = new HashMap<>();
        for (FailureCarInfo bill : fragment.items) byId.put(bill.id, bill.address);
        return byId;
    }

    /**
     * The badge count is held in a private field, so it is read through reflection.
     */
    private static int badge(TextDotView view) throws Exception {
        Field number = TextDotView.class.getDeclaredField("number");
        number.setAccessible(true);
        return number.getInt(view);
    }

    /** The list's scroll stops at its end, as after a pull up. */
    private static void pullUp(BreakdownFragment fragment) {
        AbsListView.OnScrollListener scroll = shadowOf(fragment.lv).getOnScrollListener();
        int total = fragment.lv.getCount();
        // Reports the last three rows of the list as visible, then an idle scroll state; with 15
        // rows this is first visible 12, 3 visible, 15 in total.
        scroll.onScroll(fragment.lv, total - 3, 3, total);
        scroll.onScrollStateChanged(fragment.lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void userListPagesFiltersByStatusAndOpensRows() throws Exception {
        HomeActivity home = TestSupport.signIn(false);
        BreakdownFragment fragment = openTab(home);
        // The first page holds 15 bills.
        assertEquals(15, fragment.items.size());
        assertEquals(View.VISIBLE, fragment.rl_search.getVisibility());
        assertEquals("", fragment.mTvTint.getText().toString()); // the first load shows no hint
        // addresses resolve in turn; paging waits for the chain's end (CarListMoreCallback would
        // start a second chain beside a running one)
        TestSupport.waitFor(BreakdownFragment::isActive);
        assertFalse(fragment.items.get(14).address.isEmpty());

        pullUp(fragment);
        // The second page adds 5 rows, making 20.
        TestSupport.waitFor(() -> fragment.items.size() == 20);
        pullUp(fragment);
        TestSupport.waitFor(() -> !fragment.hasMore); // the empty third page ends paging

        // the status popup: counts from getFaultBillState, then 待处理 reloads with state 1
        fragment.mLlTitle.performClick();
        assertTrue(fragment.statusPopup.getPopupWindow().isShowing());
        View popup = fragment.statusPopup.getPopupWindow().getContentView();
        // The popup badges show 8 bills to handle and 3 reviewed.
        assertEquals(8, badge((TextDotView) popup.findViewById(R.id.willHandleButton)));
        assertEquals(3, badge((TextDotView) popup.findViewById(R.id.didReviewButton)));
        popup.findViewById(R.id.willHandleButton).performClick();
        fragment.loaded = false; // the answer comes when the looper runs
        TestSupport.waitFor(() -> fragment.loaded);
        assertFalse(fragment.statusPopup.getPopupWindow().isShowing());
        assertEquals("待处理", fragment.mTvTitle.getText().toString());
        assertEquals("您暂无待处理的故障", fragment.tvPlaceHolder.getText().toString());
        assertEquals(8, fragment.items.size());
        for (FailureCarInfo bill : fragment.items) assertEquals(1, (int) bill.failureStatus);
        // The newest update time stored for the 待处理 filter is taken from the first row.
        assertEquals(fragment.items.get(0).updateTime, MainApplication.getSettings().getWillHandleNewestUpdateTime());

        // retry reloads; the stored update time now makes the hint show
        fragment.loaded = false;
        fragment.ivRefresh.performClick();
        TestSupport.waitFor(() -> fragment.loaded);
        assertEquals("无更新信息", fragment.mTvTint.getText().toString());

        // a bill changes on the server: back on 全部 the hint tells of it
        assertTrue(ApiRequests.saveFaultHandleOpinion(MainApplication.getSettings().getSecretId(), "5", "王建国",
                "2024-06-10 09:00:00", "", "", "电话调查", 0, "1", 0, "", "", "", "", "").execute().isSuccess());
        View dotText = ((TextDotView) popup.findViewById(R.id.willHandleButton)).getChildAt(0);
        // The flag is cleared so the later check sees only a redraw caused by the new counts.
        shadowOf(dotText).clearWasInvalidated();
        fragment.mLlTitle.performClick();
        popup.findViewById(R.id.allButton).performClick();
        fragment.loaded = false;
        TestSupport.waitFor(() -> fragment.loaded);
        assertEquals("1条故障有更新", fragment.mTvTint.getText().toString());
        // the new counts redraw the text view that draws the dot, not only its frame
        TestSupport.waitFor(() -> shadowOf(dotText).wasInvalidated());
        popup.findViewById(R.id.willHandleButton).performClick();
        fragment.loaded = false;
        TestSupport.waitFor(() -> fragment.loaded);

        fragment.flSearch.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(BreakdownSearchActivity.class.getName(), search.getComponent().getClassName());
        // Search is opened with the current status filter, 1 for 待处理.
        assertEquals("1", search.getStringExtra("search_failure_status"));

        // a row opens the detail; coming back marks it read
        FailureCarInfo first = fragment.items.get(0);
        assertEquals(0, (int) first.readSt);
        fragment.lv.performItemClick(fragment.lv, 0, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BreakdownDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.failureId, detail.getStringExtra("failureId"));
        assertEquals(first.levelId, detail.getStringExtra("levelId"));
        // Result code 2001 from the detail marks the opened row as read.
        shadowOf(home).receiveResult(detail, 2001, new Intent());
        assertEquals(1, (int) first.readSt);
    }

    @Test
    public void carSeesOnlyItsOwnBillsAndNoSearch() {
        HomeActivity home = TestSupport.signIn(true);
        BreakdownFragment fragment = openTab(home);
        assertEquals(View.GONE, fragment.rl_search.getVisibility());
        // A car login gets only its 4 bills.
        assertEquals(4, fragment.items.size());
        for (FailureCarInfo bill : fragment.items) assertEquals("101", bill.carId);
    }

    /** Issue 13: 刷新 while the addresses come in; a page loaded after coming back from a detail. */
    @Test
    public void addressesSurviveARefreshAndADetail() throws Exception {
        HomeActivity home = TestSupport.signIn(false);
        BreakdownFragment fragment = openTab(home);
        Map<Integer, String> own = addresses(fragment);
        fragment.loaded = false;
        fragment.ivRefresh.performClick();
        // Stepping stops right after the list shows, leaving its first address request still
        // running.
        TestSupport.stepUntil(() -> fragment.loaded); // the reload shows; its first address is asked for
        fragment.loaded = false;
        fragment.ivRefresh.performClick();
        Thread.sleep(300); // the second reload's answer queues behind that first address
        TestSupport.waitFor(() -> fragment.loaded);
        // The second reload must end with the same addresses as before, keyed by bill id.
        assertEquals(own, addresses(fragment));

        fragment.lv.performItemClick(fragment.lv, 0, 0); // the detail covers the list, then back
        // Stop and restart stand in for the detail screen covering the list; the result arrives
        // before resume, as on return from a detail.
        TestSupport.homeController.pause().stop().restart();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), 2001, new Intent());
        TestSupport.homeController.resume();
        pullUp(fragment);
        TestSupport.waitFor(() -> fragment.items.size() == 20);
        assertFalse(addresses(fragment).containsValue(""));
    }
}
