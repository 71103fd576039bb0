/*
 * Tests the fault bill detail screen opened from rows of the fault tab. It covers the fields
 * shown, read marking, following and unfollowing the car, the links to history, monitor, dialer
 * and treatment form, and which actions the bill's state and the user's rights enable. open reuses
 * BreakdownFragmentTest.openRow for the row's intent, builds the detail from it and waits until
 * the bill has loaded. Some tests also call ApiRequests directly with the stored secret id, to
 * change or read server data behind the screen's back, then refresh the screen and check it
 * follows.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.fragment.BreakdownFragmentTest;
import cn.com.zenvifen.hyne.model.FailureDetail;
import cn.com.zenvifen.hyne.network.ApiRequests;

/** Issue 8, the fault detail: the bill, read marking, follow, links, and the action rights. */
public class BreakdownDetailActivityTest extends ServerTest {

    /** The detail of the fault tab's row at position, its bill loaded. */
    static BreakdownDetailActivity open(boolean car, String account, String password, int position) {
        // openRow signs in with the given account and returns the intent the row at position
        // starts, so the extras match a real tap.
        Intent intent = BreakdownFragmentTest.openRow(car, account, password, position);
        BreakdownDetailActivity detail = Robolectric.buildActivity(BreakdownDetailActivity.class, intent).setup().get();
        // Both texts start empty, so text in each is the sign that the bill has loaded.
        TestSupport.waitFor(() -> detail.tvCarNumber.getText().length() > 0 && detail.tvNowAddress.getText().length() > 0);
        return detail;
    }

    @Test
    public void showsTheBillMarksItReadAndLinksOn() {
        BreakdownDetailActivity detail = open(false, "admin", "admin123", 0); // bill 1, 待处理, unread
        assertEquals("LZYTBTE60G1000101", detail.tvVin.getText().toString());
        assertEquals("0025", detail.tvFailureNum.getText().toString());
        assertEquals("电池单体过压(三级)", detail.tvFailureName.getText().toString());
        assertEquals("待处理", detail.tvFailureStatus.getText().toString());
        assertEquals(View.VISIBLE, detail.tvReappears.getVisibility());
        assertEquals("021-58880001(浦东公交一车队)", detail.tvUser.getText().toString());
        assertTrue(detail.tvFailureStatistics1.getText().toString().startsWith("近7天"));
        assertTrue(detail.tvFailureStatistics2.getText().toString().startsWith("近30天"));
        assertTrue(detail.tvLastAddress.getText().length() > 2);
        assertEquals(View.VISIBLE, detail.tvNoFaultTreatment.getVisibility());
        // readStatus is polled because marking the bill read goes through the server.
        TestSupport.waitFor(() -> detail.readStatus == 1);

        // followed in the seed: unfollow, then follow again
        TestSupport.waitFor(() -> detail.tvFollowCar.getText().toString().equals("取消关注"));
        // While the label reads 取消关注, a tap unfollows; the label turns to 关注车辆 once the server
        // answers, and the toast confirms it.
        detail.tvFollowCar.performClick();
        TestSupport.waitFor(() -> detail.tvFollowCar.getText().toString().equals("关注车辆"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // A second tap follows again, which restores the seed state.
        detail.tvFollowCar.performClick();
        TestSupport.waitFor(() -> detail.tvFollowCar.getText().toString().equals("取消关注"));

        detail.rlHistoryInformation.performClick();
        // Started activities are read from the shadow's queue in order, so each link is checked
        // right after its click.
        Intent history = shadowOf(detail).getNextStartedActivity();
        assertEquals(FaultHistoryInformationActivity.class.getName(), history.getComponent().getClassName());
        // Extras are strings: bill 1 carries failure id "11" and car id "101" in the seed.
        assertEquals("11", history.getStringExtra("failureId"));
        detail.ivCar.performClick();
        Intent monitor = shadowOf(detail).getNextStartedActivity();
        assertEquals(MonitorDetailActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals("101", monitor.getStringExtra("carId"));

        detail.ibPhone.performClick();
        AlertDialog call = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirming the dialog posts the call, so the looper is idled before the started intent
        // is read.
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The dial intent uses ACTION_CALL with a tel: URI of the same number shown in tvUser.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:021-58880001", dial.getDataString());

        // Zooming first moves the map, so the location button has a real change to make;
        // afterwards the map centre must match currentLat within 1e-6.
        detail.baiduMap.animateMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.zoomTo(10f));
        detail.ibLocation.performClick();
        assertEquals(detail.currentLat, detail.baiduMap.getMapStatus().target.latitude, 1e-6);

        // 待处理 with the process right: 处理故障 opens the form, 审核故障 is off
        assertFalse(detail.tvAuditFailure.isEnabled());
        // With state 待处理 and the process right, the processing label opens FaultTreatmentActivity
        // for bill id "1".
        detail.tvProcessingFailure.performClick();
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(FaultTreatmentActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("1", form.getStringExtra("id"));
    }

    @Test
    public void actionsFollowRightsStateAndTheTenOpinionLimit() throws Exception {
        // Bill 3 is 已处理, so admin's audit action is enabled and opens AuditFailureActivity.
        BreakdownDetailActivity handled = open(false, "admin", "admin123", 2); // bill 3, 已处理
        assertEquals("已处理", handled.tvFailureStatus.getText().toString());
        assertTrue(handled.tvAuditFailure.isEnabled());
        handled.tvAuditFailure.performClick();
        assertEquals(AuditFailureActivity.class.getName(),
                shadowOf(handled).getNextStartedActivity().getComponent().getClassName());

        // ten handle opinions (result 0 keeps the bill open): the label only tips
        for (int i = 0; i < 9; i++)
            assertTrue(ApiRequests.saveFaultHandleOpinion(MainApplication.getSettings().getSecretId(), "3", "王建国",
                    "2024-06-10 09:00:00", "", "", "电话调查", 0, "1", 0, "", "", "", "", "").execute().isSuccess());
        // The nine opinions were added on the server, so the menu refresh must reload the list; it
        // then counts 10, which means bill 3 held one opinion before.
        shadowOf(handled).clickMenuItem(R.id.action_refresh);
        TestSupport.waitFor(() -> handled.lvFaultTreatment.getAdapter().getCount() == 10);
        // The added opinions move the shown status from 已处理 to 处理中.
        assertEquals("处理中", handled.tvFailureStatus.getText().toString());
        // At 10 opinions the processing label only shows the limit toast.
        handled.tvProcessingFailure.performClick();
        assertEquals("最多可添加10条处理故障意见", ShadowToast.getTextOfLatestToast());

        // Bill 4 is 已审核, so neither action is enabled, even for admin.
        BreakdownDetailActivity reviewed = open(false, "admin", "admin123", 3); // bill 4, 已审核
        assertFalse(reviewed.tvProcessingFailure.isEnabled());
        assertFalse(reviewed.tvAuditFailure.isEnabled());

        // The viewer account holds neither right, so even the 待处理 bill 1 enables nothing.
        BreakdownDetailActivity viewer = open(false, "viewer", "viewer123", 0); // no rights
        assertFalse(viewer.tvProcessingFailure.isEnabled());
        assertFalse(viewer.tvAuditFailure.isEnabled());
    }

    @Test
    public void aRefreshWithAPhoneShowsTheCallButtonAgain() throws Exception {
        BreakdownDetailActivity detail = open(false, "admin", "admin123", 0);
        Intent in = detail.getIntent();
        // Fetches the same bill synchronously with execute, using the screen's carId and failureId
        // plus the level and failure number from its intent.
        JsonElement body = ApiRequests.getFaultBillCarDetail(MainApplication.getSettings().getSecretId(), detail.carId,
                detail.failureId, in.getStringExtra("levelId"), in.getStringExtra("failureNum")).execute().body();
        // The body is an array whose first object holds a data array, and that array's first
        // element is the FailureDetail.
        FailureDetail noPhone = new Gson().fromJson(body.getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("data").get(0), FailureDetail.class);
        // Blanking the phone and passing the result straight to onResult makes the call button
        // invisible.
        noPhone.customerPhone = "";
        detail.onResult(noPhone);
        assertEquals(View.INVISIBLE, detail.ibPhone.getVisibility());
        // The refresh loads the real bill, with its 021 number, so the call button must be shown
        // again and not stay hidden from the previous result.
        shadowOf(detail).clickMenuItem(R.id.action_refresh);
        TestSupport.waitFor(() -> detail.tvUser.getText().toString().startsWith("021"));
        assertEquals(View.VISIBLE, detail.ibPhone.getVisibility());
    }

    @Test
    public void carSeesItsBillWithoutTheCarSection() {
        // A car login opens its own bill: the car section is gone and processing is off.
        BreakdownDetailActivity car = open(true, "沪A10001", "car123", 0);
        assertEquals(View.GONE, car.llCarFailure.getVisibility());
        assertEquals("待处理", car.tvFailureStatus.getText().toString());
        assertFalse(car.tvProcessingFailure.isEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHandleOpinionsPhotoShowsInTheRowAndFullScreen() {
        BreakdownDetailActivity detail = open(false, "admin", "admin123", 2); // bill 3, an opinion with two photos
        // Rows exist only after the list has laid out its children.
        TestSupport.waitFor(() -> detail.lvFaultTreatment.getChildCount() > 0);
        View thumbnail = detail.lvFaultTreatment.getChildAt(0).findViewById(R.id.first_photo);
        thumbnail.performClick();
        // Tapping the thumbnail starts PhotoViewActivity, with the image address in the imageUrl
        // extra.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        // Fetches the served image itself, so its centre pixel becomes the expected colour.
        Bitmap served = photo.loadBitmap(intent.getStringExtra("imageUrl"));
        int colour = served.getPixel(served.getWidth() / 2, served.getHeight() / 2);
        // The full-screen image and the row thumbnail must both draw that colour at their centres.
        TestSupport.waitFor(() -> centre(photo.ivPhoto) == colour && centre(thumbnail) == colour);
    }

    /** The view's centre pixel as drawn once the drawee's fade-in has run. */
    private static int centre(View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The first draw starts the drawee's animation; idleFor then advances the looper clock by
        // 300 ms before the bitmap is drawn over again.
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.draw(new Canvas(bitmap));
        // Example: for a 200x100 view, this samples pixel (100, 50).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
