/*
 * Tests the fault lists outside the fault tab: keyword search with paging, clearing and
 * cancelling; a failure's history; and the personal centre's handled and reviewed faults with
 * their own search. pullUp imitates reaching the end of a list by calling the list's scroll
 * listener directly, which asks for the next page. One test interleaves two searches with
 * stepUntil, to check that address lookups begun for the first result never land on rows of the
 * second. Results come from the server's seed data, so the counts reflect its 15-row pages.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.fragment.BreakdownFragment;
import cn.com.zenvifen.hyne.fragment.BreakdownFragmentTest;
import cn.com.zenvifen.hyne.fragment.PersonalCenterFragment;
import cn.com.zenvifen.hyne.model.FailureCarInfo;

/** Issue 8, the other fault lists: search, a failure's history, my handled and reviewed faults. */
public class FaultListsTest extends ServerTest {

    /** The list's scroll stops at its end, as after a pull up. */
    static void pullUp(ListView lv) {
        // Example: for 15 rows, onScroll reports first visible 12, visible 3, total 15, so the
        // last row is on screen; the idle state then triggers the next page.
        AbsListView.OnScrollListener scroll = shadowOf(lv).getOnScrollListener();
        scroll.onScroll(lv, lv.getCount() - 3, 3, lv.getCount());
        scroll.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void searchByKeywordPagesClearsAndCancels() {
        HomeActivity home = TestSupport.signIn(false);
        BreakdownFragmentTest.openTab(home).getView().findViewById(R.id.fl_search).performClick();
        BreakdownSearchActivity search = Robolectric.buildActivity(BreakdownSearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // An empty search is refused locally, with a toast.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        search.etSearch.setText("LZYTBTE6"); // every VIN
        assertEquals(View.VISIBLE, search.ivDelete.getVisibility());
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Pages hold 15 rows: the first gives 15, a pull up adds 5 for 20, and the next pull finds
        // no more.
        TestSupport.waitFor(() -> search.records.size() == 15);
        pullUp(search.lv);
        TestSupport.waitFor(() -> search.records.size() == 20);
        pullUp(search.lv);
        TestSupport.waitFor(() -> !search.hasMore);

        search.lv.performItemClick(search.lv, 0, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(BreakdownDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNull(detail.getExtras().get("readSt")); // so the detail marks the bill read
        // The delete icon clears the text and hides itself.
        search.ivDelete.performClick();
        assertEquals("", search.etSearch.getText().toString());
        assertEquals(View.GONE, search.ivDelete.getVisibility());
        search.tvCancel.performClick();
        assertTrue(search.isFinishing());
    }

    /** Issue 13: a second search while the first one's addresses load. */
    @Test
    public void secondSearchWhileAddressesLoadGivesEachRowItsOwn() throws Exception {
        HomeActivity home = TestSupport.signIn(false);
        BreakdownFragment tab = BreakdownFragmentTest.openTab(home);
        // Collects each tab row's address by bill id; these are the expected values for the search
        // rows.
        Map<Integer, String> own = BreakdownFragmentTest.addresses(tab); // the tab's rows, bills 1 to 15
        tab.getView().findViewById(R.id.fl_search).performClick();
        BreakdownSearchActivity search = Robolectric.buildActivity(BreakdownSearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        search.etSearch.setText("LZYTBTE6");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // stepUntil stops right after the first page lands, before the first address has answered.
        TestSupport.stepUntil(() -> search.records.size() == 15); // the first address is asked for
        search.etSearch.setText("LZYTBTE60"); // 沪A10001's four bills
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Thread.sleep(300); // the second search's answer queues behind that first address
        // The last row's address is taken as the sign that the lookups have finished.
        TestSupport.waitFor(() -> search.records.size() == 4 && !search.records.get(3).address.isEmpty());
        // Each row must hold its own bill's address, not one fetched for the first search's row at
        // the same position.
        for (FailureCarInfo bill : search.records) assertEquals(own.get(bill.id), bill.address);
    }

    @Test
    public void historyOfAFailurePagesAndOpensTheBill() {
        // Bill 5's failure has 17 history entries: one page of 15, then 2 more after a pull up.
        BreakdownDetailActivity detail = BreakdownDetailActivityTest.open(false, "admin", "admin123", 4); // bill 5
        detail.rlHistoryInformation.performClick();
        FaultHistoryInformationActivity history = Robolectric.buildActivity(FaultHistoryInformationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("绝缘电阻过低(三级)", history.tvFailureName.getText().toString());
        TestSupport.waitFor(() -> history.historyItems.size() == 15);
        pullUp(history.lvFaultHistory);
        TestSupport.waitFor(() -> history.historyItems.size() == 17);
        // The row is built through the adapter, since the list has no laid-out children, and its
        // failure number is tapped.
        history.lvFaultHistory.getAdapter().getView(0, null, history.lvFaultHistory).findViewById(R.id.failure_num).performClick();
        Intent bill = shadowOf(history).getNextStartedActivity();
        assertEquals(BreakdownDetailActivity.class.getName(), bill.getComponent().getClassName());
        // The bill opened from history row 0 carries failure id "12".
        assertEquals("12", bill.getStringExtra("failureId"));
    }

    @Test
    public void myHandledAndReviewedFaultsWithSearch() {
        HomeActivity home = TestSupport.signIn(false);
        home.findViewById(R.id.menuPersonalCenter).performClick();
        // Runs the fragment transaction, so the personal centre is attached before the fragments
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View centre = null;
        // centre stays null if no PersonalCenterFragment is attached, and the clicks below would
        // then throw.
        for (Fragment f : home.getFragmentManager().getFragments())
            if (f instanceof PersonalCenterFragment) centre = f.getView();

        centre.findViewById(R.id.failure_handle_layout).performClick();
        MyFailureActivity handled = Robolectric.buildActivity(MyFailureActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Admin handled 12 bills in the seed, and each row labels its time 处理时间.
        TestSupport.waitFor(() -> handled.dataList.size() == 12);
        View row = handled.lv.getAdapter().getView(0, null, handled.lv);
        assertEquals("处理时间", ((TextView) row.findViewById(R.id.time_label)).getText().toString());
        handled.lv.performItemClick(handled.lv, 0, 0);
        assertEquals(BreakdownDetailActivity.class.getName(),
                shadowOf(handled).getNextStartedActivity().getComponent().getClassName());

        handled.flSearch.performClick();
        MyFailureSearchActivity search = Robolectric.buildActivity(MyFailureSearchActivity.class,
                shadowOf(handled).getNextStartedActivity()).setup().get();
        search.etSearch.setText("沪A1000");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Seven of the handled bills match 沪A1000.
        TestSupport.waitFor(() -> search.dataList.size() == 7);
        search.tvCancel.performClick();
        assertTrue(search.isFinishing());

        // The same activity lists reviewed faults, 4 here, and shows its own placeholder text.
        centre.findViewById(R.id.failure_review_layout).performClick();
        MyFailureActivity reviewed = Robolectric.buildActivity(MyFailureActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> reviewed.dataList.size() == 4);
        assertEquals("暂无我审核的故障", reviewed.tvPlaceHolder.getText().toString());
    }
}
