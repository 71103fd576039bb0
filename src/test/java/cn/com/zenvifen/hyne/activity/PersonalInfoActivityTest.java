/*
 * Tests the personal-info screen against the test server: it loads the profile, opens the field
 * editor for a row and saves, then checks the shown value after a pause and resume. The work-area
 * picker dialog is driven by setting its pickers and calling the province listener directly, then
 * confirming. Each test depends on the profile load finishing, which setUp waits for by polling
 * the area text. Switching accounts needs a logout first, because a stored session would otherwise
 * be reused.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.model.NodeList;
import cn.com.zenvifen.hyne.network.ApiRequests;

/** Issue 5: personal info, its field editor and the work-area picker. */
public class PersonalInfoActivityTest extends ServerTest {
    /**
     * Kept as a field so tests can pause and resume the same screen, which is how they make it
     * reload the profile.
     */
    private ActivityController<PersonalInfoActivity> controller;
    private PersonalInfoActivity info;

    @Before
    public void setUp() {
        // Signs in with the default non-car account, whose identity the first test expects to read
        // as admin.
        TestSupport.signIn(false);
        controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        info = controller.get();
        // The area text is filled only once the profile answer arrives, so waiting on it keeps the
        // tests from reading empty views.
        TestSupport.waitFor(() -> info.tvArea.length() > 0);
    }

    /**
     * Clicks a row, checks which field type the started intent carries, and builds the editor from
     * that same intent so the editor gets exactly the extras the screen sent.
     */
    private ModifyPersonalInfoActivity edit(int row, String type) {
        info.findViewById(row).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("INTENT_TYPE"));
        return Robolectric.buildActivity(ModifyPersonalInfoActivity.class, intent).setup().get();
    }

    /**
     * Validation happens in the editor when the upload menu item is clicked, so an invalid value
     * shows a toast and leaves the editor open.
     */
    private static void save(ModifyPersonalInfoActivity modify, String text) {
        ((android.widget.EditText) modify.findViewById(R.id.etContent)).setText(text);
        shadowOf(modify).clickMenuItem(R.id.actionUpload);
    }

    @Test
    public void editedNameShowsOnReturn() {
        assertEquals("admin", info.tvIdentity.getText().toString());
        ModifyPersonalInfoActivity modify = edit(R.id.layout_name, "name");
        assertEquals(info.tvName.getText().toString(),
                ((android.widget.EditText) modify.findViewById(R.id.etContent)).getText().toString());
        save(modify, "王建军");
        TestSupport.waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new name is only expected after a resume, so the screen has to re-read the profile
        // on resume rather than take it from the editor's result.
        controller.pause().resume();
        TestSupport.waitFor(() -> info.tvName.getText().toString().equals("王建军"));
    }

    @Test
    public void emptyNameAndBadEmailAreRefused() {
        ModifyPersonalInfoActivity name = edit(R.id.layout_name, "name");
        save(name, "");
        assertEquals("请输入用户名称", ShadowToast.getTextOfLatestToast());
        ModifyPersonalInfoActivity email = edit(R.id.layout_email, "email");
        save(email, "admin.example.com");
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // Both refusals keep their editors open, so a refused save never finishes the activity.
        assertTrue(!name.isFinishing() && !email.isFinishing());
        assertEquals("remark", edit(R.id.layout_remark, "remark").getIntent().getStringExtra("INTENT_TYPE"));
    }

    @Test
    public void workAreaPickerSavesTheNewArea() {
        info.findViewById(R.id.layout_work_area).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Setting the picker value does not call its change listener here, so the listener is
        // invoked by hand; this fills selectedProvince and selectedCity for index 1.
        info.pickerProvince.setValue(1);
        new PersonalProvinceChangeListener(info).onValueChange(info.pickerProvince, 0, 1);
        // The shown area is the province and city joined by one space.
        String expected = info.selectedProvince + " " + info.selectedCity;
        dialog.findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> info.tvArea.getText().toString().equals(expected));

        // A freshly built screen shows the same area, which proves the choice was saved on the
        // server and not only in the view.
        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TestSupport.waitFor(() -> again.tvArea.getText().toString().equals(expected));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noSavedAreaConfirmsTheFirstEntries() throws Exception {
        // Writes the area value straight through the API before the screen opens; after this the
        // picker is expected to start at its first entries.
        ApiRequests.modifyUserByVal(MainApplication.getSettings().getSecretId(), "1", "0,0", "3").execute();
        PersonalInfoActivity none = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // Confirming needs the city list, so the test waits until it has been loaded.
        TestSupport.waitFor(() -> none.cityList != null);
        none.findViewById(R.id.layout_work_area).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> none.tvArea.getText().toString().equals("上海市 上海市"));
    }

    @Test
    public void pickerOpensAtTheSavedAreaAndTakesAProvinceWithoutCities() {
        // Logs out first so the next sign-in uses the viewer account instead of the stored
        // session.
        MainApplication.getSettings().logout();
        TestSupport.signIn(false, "viewer", "viewer123");
        ActivityController<PersonalInfoActivity> c = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        PersonalInfoActivity v = c.get();
        TestSupport.waitFor(() -> v.tvArea.getText().toString().equals("江苏省 苏州市"));
        NodeList before = v.provinceList;
        c.pause().resume();
        // Stops just after the reload brings new provinces but before the cities come, so the
        // picker must still open at the saved area without the new city list.
        TestSupport.stepUntil(() -> v.provinceList != before); // the provinces came again, the cities not yet
        v.findViewById(R.id.layout_work_area).performClick();
        // The viewer's saved area, 江苏省 苏州市, sits at province index 1 and city index 2.
        assertEquals(1, v.pickerProvince.getValue());
        assertEquals(2, v.pickerCity.getValue());
        NodeList cities = v.cityList;
        TestSupport.waitFor(() -> v.cityList != cities);

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick(); // 江苏省 苏州市 again
        TestSupport.waitFor(() -> !v.progressDialog.isShowing());
        v.findViewById(R.id.layout_work_area).performClick();
        // Index 4 is a province with no cities, so the confirm must cope with an empty city list.
        v.pickerProvince.setValue(4); // 台湾省, no cities
        new PersonalProvinceChangeListener(v).onValueChange(v.pickerProvince, 1, 4);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor(() -> !v.progressDialog.isShowing());
        c.pause().resume();
        // With no city, only the province name is shown, with no trailing space.
        TestSupport.waitFor(() -> v.tvArea.getText().toString().equals("台湾省")); // no city kept
        v.findViewById(R.id.layout_work_area).performClick();
        assertEquals(4, v.pickerProvince.getValue());
    }
}
