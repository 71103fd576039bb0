/*
 * Walks the first launch: the launcher intent opens the splash screen, whose timer starts the
 * guide after two seconds. The guide's three pages move the radio indicator, and its start button
 * sets the first-start flag and opens the login form. Once that flag is set, a new guide forwards
 * at once to login. Each step reads the next started intent from the previous activity and builds
 * the next activity from it.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;

/** Issue 3: from the launcher through the splash timer and the guide pages to the login form. */
public class StartGuideTest extends ServerTest {

    /**
     * Checks that the activity started next is the expected class and returns its intent, so the
     * next screen is built with the extras it was sent.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launcherReachesLoginThroughGuide() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry must point at the splash screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Nothing has started before the timer runs.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // Advancing the main looper by two seconds lets the splash timer fire and finish the
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next(splash, GuideActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, guide.vpGuide.getAdapter().getCount());
        // Pages 1 and 2 are checked; on each, the matching indicator is on and the one before it
        // is off.
        for (int page = 1; page < 3; page++) {
            guide.vpGuide.setCurrentItem(page);
            // One second of looper time lets the page change reach the indicator listener.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(((RadioButton) guide.rgIndicator.getChildAt(page)).isChecked());
            assertTrue(!((RadioButton) guide.rgIndicator.getChildAt(page - 1)).isChecked());
        }
        View start = guide.findViewById(R.id.btnStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // The start button sets the flag that later makes the guide skip straight to login.
        assertTrue(MainApplication.getSettings().getNotFirstStart());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(guide, LoginActivity.class)).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.etAccount).getVisibility());
        // The user option is the default on the login form.
        assertTrue(login.rbUser.isChecked());

        // once seen, the guide passes straight on to the login form
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        next(again, LoginActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the splash is destroyed before its timer fires, and nothing must
        // start when the time passes.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }
}
