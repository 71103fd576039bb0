/*
 * Exercises the home screen's personal-centre tab under Robolectric. The first test signs in,
 * switches to the tab and finds the PersonalCenterFragment among the activity's fragments. It
 * waits for the loaded user name and counts, then clicks each row and compares the next started
 * intent with a table of row id to activity class. The second test drives a
 * PersonalCenterPresenter directly, with an anonymous view that records its result, and then takes
 * HomeActivity through a hide, a recreate and a teardown. That second part passes as long as
 * nothing throws.
 */
package cn.com.zenvifen.hyne.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.activity.CarDetailActivity;
import cn.com.zenvifen.hyne.activity.CarOnlineActivity;
import cn.com.zenvifen.hyne.activity.CarServiceActivity;
import cn.com.zenvifen.hyne.activity.FollowActivity;
import cn.com.zenvifen.hyne.activity.HomeActivity;
import cn.com.zenvifen.hyne.activity.MyFailureActivity;
import cn.com.zenvifen.hyne.activity.PersonalInfoActivity;
import cn.com.zenvifen.hyne.activity.SetupActivity;
import cn.com.zenvifen.hyne.model.CarCountStats;
import cn.com.zenvifen.hyne.presenter.PersonalCenterPresenter;
import cn.com.zenvifen.hyne.presenter.PersonalCenterView;

/** Issue 5: the "我的" tab shows the user and the car counts, and each row opens its screen. */
public class PersonalCenterFragmentTest extends ServerTest {

    @Test
    public void showsUserAndCountsAndOpensEachRow() {
        HomeActivity home = TestSupport.signIn(false);
        home.findViewById(R.id.menuPersonalCenter).performClick();
        // The tab click commits fragment work through posted messages, so the main looper must run
        // before the fragment list holds the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // If no PersonalCenterFragment is found, this stays null and the waitFor lambda below
        // fails with a NullPointerException rather than an assertion.
        PersonalCenterFragment center = null;
        for (Fragment f : home.getFragmentManager().getFragments())
            if (f instanceof PersonalCenterFragment) center = (PersonalCenterFragment) f;
        // The lambda needs an effectively final variable, and center is reassigned inside the
        // loop, hence the copy.
        PersonalCenterFragment fragment = center;
        // Both the name and the all-cars count are awaited because they arrive asynchronously. A
        // length() above zero only shows that some count text has been set.
        TestSupport.waitFor(() -> fragment.userNameView.getText().toString().equals("admin")
                && fragment.getView().<android.widget.TextView>findViewById(R.id.all_car_count).length() > 0);
        // Each count must be digits followed by 辆, so "12辆" passes while "辆" or "12 辆" fails.
        for (int id : new int[]{R.id.all_car_count, R.id.online_car_count, R.id.operation_car_count})
            assertTrue(fragment.getView().<android.widget.TextView>findViewById(id).getText().toString().matches("\\d+辆"));

        // Each row pairs a view id with the activity its click must start. Both failure rows open
        // MyFailureActivity and are told apart only by the extra checked below.
        Object[][] rows = {
                {R.id.personal_info_layout, PersonalInfoActivity.class}, {R.id.setup_view, SetupActivity.class},
                {R.id.failure_handle_layout, MyFailureActivity.class}, {R.id.failure_review_layout, MyFailureActivity.class},
                {R.id.car_detail_layout, CarDetailActivity.class}, {R.id.car_online_layout, CarOnlineActivity.class},
                {R.id.car_service_layout, CarServiceActivity.class}, {R.id.follow_layout, FollowActivity.class}};
        for (Object[] row : rows) {
            fragment.getView().findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity removes the intent it returns from the shadow's queue, so
            // each click is checked against its own intent. A click that starts nothing gives null
            // and fails on getComponent().
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            // The default of 0 makes a missing extra fail. The handle row's extra is not checked.
            if ((Integer) row[0] == R.id.failure_review_layout) assertEquals(2, intent.getIntExtra("my_handle_type", 0));
        }
    }

    /** Issue 18/20: a cancelled presenter loads again; a tab that came back hidden is destroyed cleanly. */
    @Test
    public void reloadAfterCancelAndHiddenTabDestroyed() {
        HomeActivity home = TestSupport.signIn(false);
        // A one-element array lets the anonymous view store the result, since captured locals must
        // be effectively final.
        CarCountStats[] shown = {null};
        PersonalCenterPresenter presenter = new PersonalCenterPresenter(new PersonalCenterView() {
            @Override
            public void showResult(CarCountStats result) {
                shown[0] = result;
            }

            // An error is ignored, so on failure shown[0] stays null and waitFor keeps waiting.
            @Override
            public void showError(String msg) {
            }
        });
        // cancel() comes before any load, so the following loadPersonalCenter is the call that
        // must still deliver its result.
        presenter.cancel();
        // The secret id comes from the settings filled in by the sign-in above.
        presenter.loadPersonalCenter(MainApplication.getSettings().getSecretId());
        TestSupport.waitFor(() -> shown[0] != null);

        // shown once, then hidden behind the map tab; the screen is recreated with the tab hidden
        home.findViewById(R.id.menuPersonalCenter).performClick();
        home.findViewById(R.id.menuMonitor).performClick();
        // Runs the two tab switches' fragment work, so the recreate starts from a state in which
        // the personal tab is hidden.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.homeController.recreate();
        // There are no assertions: the test fails only if recreating or destroying the activity
        // throws.
        TestSupport.homeController.pause().stop().destroy();
    }
}
