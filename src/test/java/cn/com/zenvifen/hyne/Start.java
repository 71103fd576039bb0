/*
 * Robolectric run that walks the app from its launcher activity through any pager pages to the
 * following screen, saving a picture and a text dump after each step. next builds whatever
 * activity the last one started, and show numbers the captures so the files sort in visit order.
 */
package cn.com.zenvifen.hyne;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The app's start, with Robolectric as its host: starts the stand-in back end, points the app at it,
 * launches the launcher activity, lets the splash timer run and walks on to the login form. Each
 * screen reached is saved as a PNG under target/screens and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private int shot;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        // Set before the launcher activity is built, so the app has the StandInServer address from
        // its first start.
        System.setProperty("hyne.server.url", server.url());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        show(activity);
        // Moves the main looper's clock on two seconds, running delayed tasks that fall due in
        // that time, such as the splash timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity = next(activity);
        show(activity);
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        // Page 0 was captured above, so this starts at 1; a screen with no ViewPager skips the
        // loop.
        for (int page = 1; pager != null && page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            show(activity);
        }
        View go = activity.findViewById(R.id.btnStart);
        if (go != null) go.performClick();
        activity = next(activity);
        // Half a second of real time lets work on other threads post back before the main looper
        // is drained.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        server.stop();
    }

    /**
     * Robolectric records a started intent instead of launching it, so this takes the next
     * recorded intent, builds that activity through the full setup lifecycle and drains the main
     * looper. from must have started an activity, or the intent is null.
     */
    private Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact 480 by 800 specs give the decor view the bitmap's size, whatever the emulated
        // display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Depth-first: an invisible or gone view is skipped along with its whole subtree, and each
        // non-empty TextView text, buttons included, is appended as [text].
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Depth-first pre-order search that returns the first view, root included, that is an instance
     * of type, or null.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
