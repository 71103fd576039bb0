/*
 * Tests the car lists reached after an admin sign-in: the organisation tree with its
 * per-organisation counts, the online and operating cars, the followed cars, and the plate search
 * each list opens. The static helpers find rows by walking the whole view tree for TextViews with
 * a given id and text, and CarSelectionActivityTest reuses them. tapRow climbs to the nearest
 * ancestor with a click listener, because tree rows keep the listener on a container and not on
 * the title. started checks which activity the last action launched and builds it from that
 * intent.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;

/** Issue 7: all cars as an organisation tree, online/operating/followed cars, the plate search. */
public class CarListsTest extends ServerTest {
    @Before
    public void setUp() {
        // Every test starts signed in as admin, so the lists can load from the server.
        TestSupport.signIn(false);
    }

    /** Every TextView with this id under root, in layout order. */
    static List<TextView> texts(View root, int id) {
        // Depth first, with each view added before its children, which gives layout order.
        List<TextView> out = new ArrayList<>();
        // The cast expects every view with this id to be a TextView; any other type throws
        // ClassCastException.
        if (root.getId() == id) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    static TextView row(Activity a, int id, String title) {
        // Returns the first match in layout order, or null while the row is not shown yet; the
        // waitFor conditions rely on that null.
        for (TextView t : texts(a.getWindow().getDecorView(), id)) if (t.getText().toString().equals(title)) return t;
        return null;
    }

    /** Clicks the nearest view above v that listens for clicks (a tree row). */
    static void tapRow(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // An ancestor with a click listener must exist, or the climb fails at the root.
        v.performClick();
    }

    static String countOf(TextView title) {
        // The count is a sibling of the title, found through their shared parent.
        return ((TextView) ((View) title.getParent()).findViewById(R.id.count_view)).getText().toString();
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the last action started a different activity than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void allCarsTreeCountsPerOrganisationOpensCarAndSearches() {
        CarDetailActivity a = Robolectric.buildActivity(CarDetailActivity.class).setup().get();
        // The tree appears only after the organisations and cars have answered, so the test waits
        // for a branch name.
        TestSupport.waitFor(() -> row(a, R.id.title_view, "浦东运营分公司") != null);
        // The group's 【5/8】 is the sum of its two branches: 3+2 and 4+4.
        assertEquals("【5/8】", countOf(row(a, R.id.title_view, "上海新能源客运集团")));
        assertEquals("【3/4】", countOf(row(a, R.id.title_view, "浦东运营分公司")));
        assertEquals("【2/4】", countOf(row(a, R.id.title_view, "闵行运营分公司")));

        // Expanding 闵行 shows its cars; tapping 沪B20002 opens the monitor for car id "106".
        tapRow(row(a, R.id.title_view, "闵行运营分公司"));
        tapRow(row(a, R.id.status_title_view, "沪B20002"));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MonitorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("106", detail.getStringExtra("carId"));

        a.findViewById(R.id.car_detail_layout).performClick();
        CarSearchArrowActivity search = started(a, CarSearchArrowActivity.class);
        ListView list = (ListView) search.findViewById(R.id.car_list_view);
        // Filtering runs as the text changes and ignores case, since "b2" matches the four plates
        // containing B2.
        search.searchInput.setText("b2");
        assertEquals(4, list.getAdapter().getCount());
        search.searchInput.setText("B20003");
        assertEquals(1, list.getAdapter().getCount());
        // A null view is enough for performItemClick; position 0 is the single B20003 row, car id
        // "107".
        list.performItemClick(null, 0, 0);
        assertEquals("107", shadowOf(search).getNextStartedActivity().getStringExtra("carId"));
        // A plate that matches nothing shows the empty view with the car_search_empty text.
        search.searchInput.setText("苏E");
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_car_text_view).getVisibility());
        assertEquals(search.getString(R.string.car_search_empty),
                ((TextView) search.findViewById(R.id.empty_car_text_view)).getText().toString());
        search.findViewById(R.id.iv_delete).performClick();
        assertEquals("", search.searchInput.getText().toString());
        // Clearing the input leaves the list empty; it does not show every car.
        assertEquals(0, list.getAdapter().getCount());
        search.findViewById(R.id.tv_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void onlineAndOperatingCarsListWithStatusAndOpenDetail() {
        CarOnlineActivity online = Robolectric.buildActivity(CarOnlineActivity.class).setup().get();
        ListView onlineList = (ListView) online.findViewById(R.id.car_online_list);
        TestSupport.waitFor(() -> onlineList.getAdapter().getCount() > 0);
        // Five cars are online in the seed data, and 沪A10002 is one of them.
        assertEquals(5, onlineList.getAdapter().getCount());
        assertNotNull(row(online, R.id.carNoText, "沪A10002"));
        onlineList.performItemClick(null, 0, 0);
        assertEquals(MonitorDetailActivity.class.getName(),
                shadowOf(online).getNextStartedActivity().getComponent().getClassName());
        // The reload_layout opens the same search screen; from the online list, "a1000" finds
        // three plates.
        online.findViewById(R.id.reload_layout).performClick();
        CarSearchArrowActivity search = started(online, CarSearchArrowActivity.class);
        search.searchInput.setText("a1000");
        assertEquals(3, ((ListView) search.findViewById(R.id.car_list_view)).getAdapter().getCount());

        CarServiceActivity service = Robolectric.buildActivity(CarServiceActivity.class).setup().get();
        ListView serviceList = (ListView) service.findViewById(R.id.car_service_list);
        TestSupport.waitFor(() -> serviceList.getAdapter().getCount() > 0);
        // The operating list also holds five cars, 沪B20003 among them.
        assertEquals(5, serviceList.getAdapter().getCount());
        assertNotNull(row(service, R.id.carNoText, "沪B20003"));
    }

    @Test
    public void followedCarsListAndSearchFromThere() {
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class).setup().get();
        ListView list = (ListView) follow.findViewById(R.id.car_online_list);
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        // Admin follows two cars in the seed: 沪A10001 and 沪B20001.
        assertEquals(2, list.getAdapter().getCount());
        assertNotNull(row(follow, R.id.carNoText, "沪A10001"));
        assertNotNull(row(follow, R.id.carNoText, "沪B20001"));
        // Position 1 is 沪B20001, car id "105".
        list.performItemClick(null, 1, 1);
        assertEquals("105", shadowOf(follow).getNextStartedActivity().getStringExtra("carId"));

        follow.findViewById(R.id.reload_layout).performClick();
        CarSearchArrowActivity search = started(follow, CarSearchArrowActivity.class);
        // Opened from the followed list, the search holds only those two cars.
        assertEquals(2, search.cars.size());
        // A10002 is not followed, so the follow_car_empty text is shown and not car_search_empty.
        search.searchInput.setText("A10002");
        assertEquals(search.getString(R.string.follow_car_empty),
                ((TextView) search.findViewById(R.id.empty_car_text_view)).getText().toString());
    }
}
