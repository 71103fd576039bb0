/*
 * Checks that the organisation tree under the car screen redraws from a new organisation list: it
 * waits until one branch is shown, removes that branch from a copy of the list, sets the copy and
 * refreshes. Text is found by walking the whole decor view, so the checks do not depend on how the
 * tree lays out its rows.
 */
package cn.com.zenvifen.hyne.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;
import cn.com.zenvifen.hyne.activity.CarDetailActivity;
import cn.com.zenvifen.hyne.model.OrgInfo;

/** Issue 20: the all-cars tree shows what a refresh builds from new organisations. */
public class OrgTreeFragmentTest extends ServerTest {

    /**
     * Depth-first search for a TextView whose text equals the given string; any view that is not a
     * group ends its branch.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void refreshShowsTheNewTree() {
        TestSupport.signIn(false);
        CarDetailActivity a = Robolectric.buildActivity(CarDetailActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        TestSupport.waitFor(() -> shows(root, "浦东运营分公司"));
        // The tree fragment is looked up by the tag the car screen gives it.
        OrgTreeFragment tree = (OrgTreeFragment) a.getSupportFragmentManager().findFragmentByTag("mCarOrgTreeFragment");
        // A copy is filtered so the fragment's own list is not changed before setOrgs is called.
        ArrayList<OrgInfo> orgs = new ArrayList<>(tree.orgs);
        orgs.removeIf(o -> o.orgName.equals("浦东运营分公司"));
        tree.setOrgs(orgs);
        tree.refresh();
        // The check runs straight after refresh with no looper step, so the rebuild has to happen
        // within refresh itself.
        assertFalse(shows(root, "浦东运营分公司"));
        assertTrue(shows(root, "闵行运营分公司"));
    }
}
