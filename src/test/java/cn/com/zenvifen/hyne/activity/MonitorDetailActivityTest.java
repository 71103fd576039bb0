/*
 * Tests MonitorDetailActivity and InstrumentActivity for given car ids after a user sign-in in
 * setUp. The tests wait for the asynchronously loaded fields before checking text, the map target,
 * the fault tab and the phone dialog. Map positions are compared with the car's GPS coordinate
 * converted through Baidu's CoordinateConverter, because the map works in converted coordinates.
 * The follow test queries the server directly through ApiRequests to show that the follow change
 * is only saved when the screen is left.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.network.ApiRequests;

/** Issue 6: the car's detail screen, its follow toggle and the instrument screen. */
public class MonitorDetailActivityTest extends ServerTest {
    @Before
    public void setUp() {
        // Every screen here sends the signed-in secret id, which followedOnServer also reads.
        TestSupport.signIn(false);
    }

    static MonitorDetailActivity open(String carId) {
        Intent intent = new Intent().putExtra("carId", carId);
        return Robolectric.buildActivity(MonitorDetailActivity.class, intent).setup().get();
    }

    /**
     * Converts the car's raw GPS position the same way the app does, so the map target can be
     * compared against it to within 1e-6.
     */
    private static LatLng car101() {
        return new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(31.2304, 121.4737)).convert();
    }

    private static String text(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    @Test
    public void detailShowsRealtimeDataFaultsAndCallsTheDriver() {
        MonitorDetailActivity d = open("101");
        // VIN and location arrive in separate asynchronous loads, so both are waited for.
        TestSupport.waitFor(() -> d.tvVin.getText().length() > 2 && d.tvLocation.getText().length() > 0);
        assertEquals("LZYTBTE60G1000101", text(d.tvVin));
        assertEquals("86%", text(d.tvSoc));
        assertEquals("13911110001(张伟)", text(d.tvUser));
        assertEquals("沪A10001", text(d.normalActionbar.findViewById(R.id.customTitleView)));

        // The map is moved elsewhere first so the location button must recenter it on the car.
        d.map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(30, 120)));
        d.ib_location.performClick();
        assertEquals(car101().latitude, d.map.getMapStatus().target.latitude, 1e-6);

        // The fault tab hides the vehicle panel and lists this car's two faults, and a row opens
        // its fault detail by failureId.
        d.rbFaultMessage.performClick();
        assertEquals(View.VISIBLE, d.llBreakdown.getVisibility());
        assertEquals(View.GONE, d.llVehicleInformation.getVisibility());
        assertEquals(2, d.lvBreakdown.getAdapter().getCount());
        d.lvBreakdown.performItemClick(null, 0, 0);
        Intent fault = shadowOf(d).getNextStartedActivity();
        assertEquals(BreakdownDetailActivity.class.getName(), fault.getComponent().getClassName());
        assertEquals("11", fault.getStringExtra("failureId"));

        d.ibPhone.performClick();
        // The dialog shows the driver's number, and confirming starts a call to the bare number
        // without the name in brackets.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("13911110001(张伟)"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13911110001", call.getDataString());
    }

    @Test
    public void mileageNotReportedShowsDashes() {
        MonitorDetailActivity d = open("108"); // never online: no mileage
        TestSupport.waitFor(() -> d.tvVin.getText().length() > 2);
        // With no mileage reported, both parts of the mileage text show dashes.
        assertEquals("--/--km", text(d.tvMileage));
        d.ib_instrument.performClick();
        InstrumentActivity in = Robolectric.buildActivity(InstrumentActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> in.valueView1.getText().length() > 0);
        assertEquals("--", text(in.valueView13));
    }

    @Test
    public void mapOpensOnTheCarOnceLocated() {
        MonitorDetailActivity d = open("101");
        TestSupport.waitFor(() -> d.tvVin.getText().length() > 2);
        // Idling the main looper for one second lets the delayed centering run once the car is
        // located.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(car101().latitude, d.map.getMapStatus().target.latitude, 1e-6);
        assertEquals(car101().longitude, d.map.getMapStatus().target.longitude, 1e-6);
    }

    @Test
    public void instrumentShowsDashboardAndRefreshes() {
        MonitorDetailActivity d = open("101");
        d.ib_instrument.performClick();
        Intent intent = shadowOf(d).getNextStartedActivity();
        assertEquals("101", intent.getStringExtra("carId"));
        InstrumentActivity in = Robolectric.buildActivity(InstrumentActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> in.valueView1.getText().length() > 0);
        assertEquals("86", text(in.valueView1));
        // The battery view takes the state of charge as a fraction, so 86 percent gives 0.86.
        assertEquals(0.86, in.batteryView.getQuantity(), 1e-9);
        assertEquals("电池单体过压、电机控制器过温", text(in.valueView15));

        // Clearing a field and waiting for it to refill shows that the refresh button makes a new
        // request without leaving the screen.
        in.valueView1.setText("");
        in.findViewById(R.id.refreshButton).performClick();
        assertFalse(in.isFinishing());
        TestSupport.waitFor(() -> in.valueView1.getText().length() > 0);
    }

    private static boolean followedOnServer(String carId) {
        try {
            // Spaces are removed so the check does not depend on how the server formats its JSON;
            // state 1 means followed.
            String body = ApiRequests.isFavCar(MainApplication.getSettings().getSecretId(), carId).execute().body().toString();
            return body.replace(" ", "").contains("\"state\":1");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void followToggleIsSavedWhenLeaving() {
        MonitorDetailActivity d = open("101");
        // The follow item exists only after the menu is inflated, and it is checked once the
        // follow state arrives; car 101 starts out followed.
        TestSupport.waitFor(() -> d.normalActionbar.getToolbar().getMenu().findItem(R.id.action_follow) != null);
        MenuItem follow = d.normalActionbar.getToolbar().getMenu().findItem(R.id.action_follow);
        TestSupport.waitFor(follow::isChecked);

        // Toggling unchecks the item and shows a toast at once, yet the server still shows the car
        // followed until the back press sends the change.
        d.normalActionbar.getToolbar().getMenu().performIdentifierAction(R.id.action_follow, 0);
        assertFalse(follow.isChecked());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(followedOnServer("101"));
        d.onBackPressed();
        TestSupport.waitFor(() -> !followedOnServer("101"));

    }
}
