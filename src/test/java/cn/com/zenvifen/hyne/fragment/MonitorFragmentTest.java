/*
 * Tests the map tab: markers for the cars chosen in settings, the never-online toast, the timed
 * refresh, the map-type and traffic toggles, and the taps that open a car's detail or the car
 * selection. Car positions are converted from GPS before they are shown, so expected points go
 * through the same converter. Markers are read from the fragment's private list through
 * reflection. With no car shown, the map falls back to the device location.
 */
package cn.com.zenvifen.hyne.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.activity.CarSelectionActivity;
import cn.com.zenvifen.hyne.activity.HomeActivity;
import cn.com.zenvifen.hyne.activity.MonitorDetailActivity;

/** Issue 6, the map tab: markers for the chosen cars, never-online counting, the toggles, taps. */
public class MonitorFragmentTest extends ServerTest {

    private static MonitorFragment monitor(HomeActivity home) {
        // The map tab is the fragment held in the home screen's fragment container.
        return (MonitorFragment) home.getFragmentManager().findFragmentById(R.id.layoutFragment);
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(MonitorFragment map) {
        try {
            Field f = MonitorFragment.class.getDeclaredField("markers");
            f.setAccessible(true);
            return (List<Marker>) f.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static LatLng bd09(double lt, double lg) {
        // Converts a GPS point with the map SDK's converter, giving the position a marker for that
        // car should have.
        return new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(new LatLng(lt, lg)).convert();
    }

    /** Taps the middle of the map, where the map is centred. */
    private static void tapCentre(MonitorFragment map) {
        // The map's first child is its drawing surface; a down and an up at its centre 50 ms apart
        // make a tap on the marker the map is centred on.
        View surface = map.mapView.getChildAt(0);
        float x = surface.getWidth() / 2f, y = surface.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void userMapShowsChosenCarsCountsNeverOnlineRefreshesAndOpensDetail() {
        // The chosen car ids are stored before sign-in so the first load asks for them.
        MainApplication.getSettings().setMonitorCarIds("101,108");
        HomeActivity home = TestSupport.signIn(false);
        MonitorFragment map = monitor(home);
        TestSupport.waitFor(() -> markers(map).size() == 1);
        // 108 has no position: no marker, counted as never online
        assertTrue(ShadowToast.showedToast("1辆车从未上线"));
        LatLng expected = bd09(31.2304, 121.4737);
        LatLng shown = markers(map).get(0).getPosition();
        assertEquals(expected.latitude, shown.latitude, 1e-9);
        assertEquals(expected.longitude, shown.longitude, 1e-9);
        // The shown point differs from the raw GPS value, so a conversion was applied.
        assertNotEquals(31.2304, shown.latitude, 1e-4);
        // The camera is centred on the one marker.
        assertEquals(expected.latitude, map.baiduMap.getMapStatus().target.latitude, 1e-6);

        tapCentre(map);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(MonitorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("carId"));

        // the next refresh, 30 s on, asks for the ids stored now
        MainApplication.getSettings().setMonitorCarIds("101,104,105");
        // Advancing the main looper by 30 seconds runs the timed refresh, which reads the ids
        // stored now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TestSupport.waitFor(() -> markers(map).size() == 3);
    }

    @Test
    public void carLoginCentresOnItsCarWithoutListButton() {
        HomeActivity home = TestSupport.signIn(true);
        MonitorFragment map = monitor(home);
        TestSupport.waitFor(() -> markers(map).size() == 1);
        // A car login has no list button.
        assertEquals(View.GONE, map.ivList.getVisibility());
        LatLng expected = bd09(31.2304, 121.4737);
        assertEquals(expected.latitude, map.baiduMap.getMapStatus().target.latitude, 1e-6);
        assertEquals(expected.longitude, map.baiduMap.getMapStatus().target.longitude, 1e-6);
    }

    @Test
    public void carNeverOnlineToastsItsPlateAndShowsTheDevice() {
        HomeActivity home = TestSupport.signIn(true, "沪B20004", "car123");
        MonitorFragment map = monitor(home);
        TestSupport.waitFor(() -> ShadowToast.showedToast("沪B20004从未上线"));
        assertTrue(markers(map).isEmpty());
        // With no car position, the device's location layer is turned on.
        assertTrue(map.baiduMap.isMyLocationEnabled());
    }

    @Test
    public void noCarChosenShowsDeviceLocationTogglesAndOpensSelection() {
        // A simulated GPS fix at 31.1, 121.3 stands for the device's position.
        LocationManager lm = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.1);
        here.setLongitude(121.3);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        HomeActivity home = TestSupport.signIn(false);
        MonitorFragment map = monitor(home);
        TestSupport.waitFor(() -> map.locationClient != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(markers(map).isEmpty());
        // The 0.01-degree tolerance only checks that the camera moved to the device's area.
        assertEquals(31.1, map.baiduMap.getMapStatus().target.latitude, 0.01);

        map.ibSatellite.performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.baiduMap.getMapType());
        map.ibSatellite.performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.baiduMap.getMapType());
        // The traffic state is compared with its value before the click, so the test holds
        // whatever the starting state is.
        boolean traffic = map.baiduMap.isTrafficEnabled();
        map.ibRoadCondition.performClick();
        assertFalse(traffic == map.baiduMap.isTrafficEnabled());

        map.ivList.performClick();
        assertEquals(CarSelectionActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
