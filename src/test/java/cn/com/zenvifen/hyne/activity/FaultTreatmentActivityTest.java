/*
 * Drives the fault handling and review screens through Robolectric. Each step builds the calling
 * activity, follows the intent it started to the next screen, then hands that screen's result back
 * with next and answer. The handle test fills in time, analysis method, result, text and photos on
 * FaultTreatmentActivity and submits. It then resumes the detail screen to check the bill's new
 * state and the photo link it lists. The review test runs once per audit choice on a freshly
 * started server, while the photo limit and photo viewer tests build their screens straight from
 * an intent.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import me.iwf.photopicker.PhotoPickerActivity;

/** Issue 9: the handle form (time, method, result, photos), the review form, the photo viewer. */
public class FaultTreatmentActivityTest extends ServerTest {

    /** Starts the screen the caller started for a result, lets it answer through finish. */
    static <T extends Activity> T next(Activity caller, Class<T> type) {
        // Peeks rather than takes, so the request stays queued for answer; call next before answer
        // for the same request.
        Intent intent = shadowOf(caller).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the very intent the caller sent hands the callee every extra the caller
        // put on it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes the request next only peeked and delivers the callee's result code and intent to the
     * caller's onActivityResult; the callee must already have set its result, as the done menu
     * clicks do.
     */
    static void answer(Activity caller, Activity callee) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /**
     * Opens the time picker from the time field, sets the date, then presses the dialog's confirm
     * button.
     */
    private static void pickTime(FaultTreatmentActivity form, Date date) {
        form.tvTime.performClick();
        assertTrue(form.timePicker.isShowing());
        form.timePicker.setTime(date);
        // The confirm button is found by position: the third child of the first child of the
        // dialog content's first child, so this breaks if the picker's layout order changes.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((Button) ((ViewGroup) bar.getChildAt(0)).getChildAt(2)).performClick(); // 确定
    }

    /**
     * Writes an 8x8 PNG into the public pictures folder so the photo picker has real files to
     * list; mkdirs does nothing when the folder already exists.
     */
    private static File photo(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    @Test
    public void handleOpinionWithPhotosMovesTheBillOn() throws Exception {
        // Opens the first bill's detail screen with the intent BreakdownFragmentTest.openRow
        // builds for a user-type sign-in.
        ActivityController<BreakdownDetailActivity> detailController = Robolectric.buildActivity(BreakdownDetailActivity.class,
                cn.com.zenvifen.hyne.fragment.BreakdownFragmentTest.openRow(false, "admin", "admin123", 0)).setup();
        BreakdownDetailActivity detail = detailController.get();
        // The detail loads over the network, so the status text fills in later; the handle button
        // is clicked only once it has.
        TestSupport.waitFor(() -> detail.tvFailureStatus.getText().length() > 0);
        detail.tvProcessingFailure.performClick();
        // The handle screen is started without asking for a result, so its intent is taken from
        // the plain started-activity queue.
        FaultTreatmentActivity form = Robolectric.buildActivity(FaultTreatmentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The assayer field is filled asynchronously, and the form is only ready once it holds the
        // expected name.
        TestSupport.waitFor(() -> form.etAssayer.getText().toString().equals("王建国"));

        // the time must lie before the form was opened
        pickTime(form, new Date(System.currentTimeMillis() + 3_600_000));
        assertEquals("时间不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("", form.handleTime);
        // Two hours back is accepted, and the field shows it in minuteFormat.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.HOUR_OF_DAY, -2);
        pickTime(form, past.getTime());
        assertEquals(form.minuteFormat.format(past.getTime()), form.tvTime.getText().toString());

        form.tvAnalysisModel.performClick();
        AnalysisModelActivity model = next(form, AnalysisModelActivity.class);
        // Choosing the other option reveals its free-text row, and any other choice clears that
        // box and hides the row again, so the choices are exclusive.
        model.findViewById(R.id.rl_other).performClick();
        assertEquals(View.VISIBLE, model.rlOtherText.getVisibility());
        model.findViewById(R.id.rl_telephone_investigation).performClick();
        assertFalse(model.cbOther.isChecked());
        assertEquals(View.GONE, model.rlOtherText.getVisibility());
        shadowOf(model).clickMenuItem(R.id.action_done);
        answer(form, model);
        assertEquals("电话调查", form.tvAnalysisModel.getText().toString());

        form.tvTreatmentResult.performClick();
        TreatmentResultActivity result = next(form, TreatmentResultActivity.class);
        shadowOf(result).clickMenuItem(R.id.action_done);
        // Done with nothing chosen is refused with a toast and the screen sends no result.
        assertEquals("请选择处理结果", ShadowToast.getTextOfLatestToast());
        result.rlAlreadyProcessed.performClick();
        // The rows act as a single choice: picking the second unchecks the first, and clicking the
        // first again brings it back for the result.
        result.rlUntreated.performClick();
        assertFalse(result.cbAlreadyProcessed.isChecked());
        result.rlAlreadyProcessed.performClick();
        shadowOf(result).clickMenuItem(R.id.action_done);
        answer(form, result);
        assertEquals("已处理", form.tvTreatmentResult.getText().toString());
        form.etFailureAnalysis.setText("更换电池单体");

        // photos: the add cell opens the dialog, the picker returns two, one is removed again
        photo("a.png");
        photo("b.png");
        // With no photos yet, grid position 0 is the add cell.
        form.gvPhotos.getAdapter().getView(0, null, form.gvPhotos).findViewById(R.id.iv_photo).performClick();
        assertTrue(form.photoDialog.isShowing());
        form.photoDialog.findViewById(R.id.tv_pick_photo).performClick();
        PhotoPickerActivity picker = next(form, PhotoPickerActivity.class);
        // No photo is attached yet, so the picker may return the full five.
        assertEquals(5, picker.getIntent().getIntExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, 0));
        // The picker's views are reached by position: the list is the root's last child, and the
        // done control is the second child of its first child.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView photos = (ListView) root.getChildAt(root.getChildCount() - 1);
        photos.performItemClick(photos, 0, 0);
        photos.performItemClick(photos, 1, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        answer(form, picker);
        // Two picked photos plus the add cell give three grid cells.
        assertEquals(3, form.gvPhotos.getAdapter().getCount()); // two photos and the add cell
        form.gvPhotos.getAdapter().getView(1, null, form.gvPhotos).findViewById(R.id.ib_delete_photo).performClick();
        assertEquals(2, form.photoPaths.size());

        // Submitting uploads the form and closes it once the server accepts it.
        shadowOf(form).clickMenuItem(R.id.action_submit);
        TestSupport.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the detail screen makes it load the bill again, which shows the new
        // status and the opinion just submitted.
        detailController.pause().resume();
        TestSupport.waitFor(() -> detail.tvFailureStatus.getText().toString().equals("已处理"));
        View opinion = detail.lvFaultTreatment.getAdapter().getView(0, null, detail.lvFaultTreatment);
        assertEquals("电话调查", ((android.widget.TextView) opinion.findViewById(R.id.analysis_method)).getText().toString());
        // Tapping the opinion's first photo opens the viewer on the uploaded file, whose URL
        // carries the bill's upload prefix.
        opinion.findViewById(R.id.first_photo).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), view.getComponent().getClassName());
        assertTrue(view.getStringExtra("imageUrl").contains("upload/bill1-"));
    }

    @Test
    public void atMostFivePhotos() {
        // The form is built directly with only a bill id, skipping the detail screen.
        FaultTreatmentActivity form = Robolectric.buildActivity(FaultTreatmentActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // Four paths are seeded without real files, since only their count matters to the limit.
        for (int i = 0; i < 4; i++) form.photoPaths.add("/p" + i + ".png");
        FaultTreatmentPhotoHandler handler = new FaultTreatmentPhotoHandler(form);
        handler.onAddPhoto();
        form.photoDialog.findViewById(R.id.tv_pick_photo).performClick();
        // The picker may return five minus the four already attached, that is one.
        assertEquals(1, shadowOf(form).getNextStartedActivityForResult().intent
                .getIntExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, 0)); // one more may be picked
        form.photoPaths.add("/p4.png");
        form.proofAdapter.notifyDataSetChanged();
        // At five photos the adapter drops the add cell, so the count equals the photo count.
        assertEquals(5, form.gvPhotos.getAdapter().getCount()); // no add cell beside five photos
        // At the limit, adding opens no dialog.
        handler.onAddPhoto();
        assertFalse(form.photoDialog.isShowing());
    }

    @Test
    public void reviewPassesOrSendsTheBillBack() {
        for (String choice : new String[]{"通过", "未通过"}) {
            // The server is restarted on each pass so bill 3 is back to its processed state before
            // the second choice reviews it again.
            TestSupport.startServer();
            BreakdownDetailActivity detail = BreakdownDetailActivityTest.open(false, "admin", "admin123", 2); // bill 3, 已处理
            detail.tvAuditFailure.performClick();
            AuditFailureActivity form = Robolectric.buildActivity(AuditFailureActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            TestSupport.waitFor(() -> form.etTaster.getText().toString().equals("王建国"));
            form.tvTreatmentResult.performClick();
            AuditResultsActivity results = next(form, AuditResultsActivity.class);
            shadowOf(results).clickMenuItem(R.id.action_done);
            // Done without an audit choice is refused with a toast.
            assertEquals("请选择审核结果", ShadowToast.getTextOfLatestToast());
            results.findViewById(R.id.rl_through).performClick();
            // The two audit rows exclude each other, as the unchecked pass box shows.
            results.findViewById(R.id.rl_not_through).performClick();
            assertFalse(results.cbThrough.isChecked());
            results.findViewById(choice.equals("通过") ? R.id.rl_through : R.id.rl_not_through).performClick();
            shadowOf(results).clickMenuItem(R.id.action_done);
            answer(form, results);
            form.etRemark.setText("复核");
            shadowOf(form).clickMenuItem(R.id.action_submit);
            TestSupport.waitFor(form::isFinishing);

            // The refresh menu reloads the bill: a pass moves it on, a fail sends it back to the
            // in-progress state.
            shadowOf(detail).clickMenuItem(R.id.action_refresh);
            String state = choice.equals("通过") ? "已审核" : "处理中";
            TestSupport.waitFor(() -> detail.tvFailureStatus.getText().toString().equals(state));
            // After either choice the bill holds one audit row and the audit button is disabled.
            assertEquals(1, detail.lvFailureAudit.getAdapter().getCount());
            assertFalse(detail.tvAuditFailure.isEnabled());
        }
    }

    @Test
    public void photoViewerSavesOnLongPress() {
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, new Intent()
                .putExtra("imageUrl", TestSupport.server.url() + "/upload/seed-3-1.png")).setup().get();
        // A long press opens the save dialog, and saving downloads the image from the server into
        // the public pictures folder.
        viewer.ivPhoto.performLongClick();
        viewer.saveDialog.findViewById(R.id.tv_save_photo).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The check expects exactly one file, so the pictures folder must hold nothing else while
        // this test runs.
        TestSupport.waitFor(() -> dir.list() != null && dir.list().length == 1);
        viewer.findViewById(R.id.tv_close).performClick();
        assertTrue(viewer.isFinishing());
    }
}
