/*
 * Shared helpers for Robolectric tests that run the app against a local StandInServer. startServer
 * replaces any running server and points both a system property and the app settings at its URL,
 * reusing the first port it was given for every later server. waitFor and stepUntil poll a
 * condition on the test thread while driving the main looper, and fail after 15 seconds, because
 * network answers come from other threads. signIn drives the real login form and builds the
 * HomeActivity from the intent the form starts. It keeps that activity's controller in
 * homeController so tests can take it through its lifecycle.
 */
package cn.com.zenvifen.hyne;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cn.com.zenvifen.hyne.activity.HomeActivity;
import cn.com.zenvifen.hyne.activity.LoginActivity;
import standin.StandInServer;

/** Starts the stand-in back end, waits for network answers and signs in through the login form. */
public final class TestSupport {
    /**
     * The port of the first server; it stays 0 until then, so the first start lets StandInServer
     * pick one.
     */
    private static int port;
    public static StandInServer server;
    /** The home screen of the last sign-in, to take it through its lifecycle. */
    public static ActivityController<HomeActivity> homeController;

    /** A fresh stand-in (its seed data) on the same port each time, the app pointed at it. */
    public static StandInServer startServer() {
        // Stopping first means two servers are never left running, and each test gets one started
        // afresh from its seed data.
        stopServer();
        // Example: on the first call port is 0, so start() picks one, say 41234; it is saved below
        // and every later call restarts on 41234.
        server = port == 0 ? StandInServer.start() : StandInServer.start(port);
        port = server.port();
        // The system property and the settings get the same URL, and the settings entry also
        // carries a display name.
        System.setProperty("hyne.server.url", server.url());
        MainApplication.getSettings().setServer(server.url(), "本机服务器");
        return server;
    }

    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Each poll idles the main looper, so callbacks posted by network threads run before the
        // condition is checked again.
        until(condition, shadowOf(Looper.getMainLooper())::idle);
        // One more idle after the condition holds runs whatever its last callback posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's due tasks one at a time until the condition holds, so what the last one started has not run. */
    public static void stepUntil(BooleanSupplier condition) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        until(condition, () -> {
            // Runs at most one due task per poll, and an idle looper just waits for the next
            // answer to be posted.
            if (!main.isIdle()) main.runOneTask();
        });
    }

    private static void until(BooleanSupplier condition, Runnable step) {
        // The 15-second deadline is taken once, before the first check; a condition that already
        // holds returns without any step.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // Fails the test with this message instead of looping forever.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            step.run();
            try {
                // The short sleep gives the network threads time to deliver between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Wraps the interrupt as unchecked so callers need not declare it.
                throw new RuntimeException(e);
            }
        }
    }

    /** Signs in from the login form (admin, or the car 沪A10001) and returns the home screen. */
    public static HomeActivity signIn(boolean car) {
        // Seed credentials: the car account when car is true, else admin.
        return signIn(car, car ? "沪A10001" : "admin", car ? "car123" : "admin123");
    }

    public static HomeActivity signIn(boolean car, String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Drops anything started during setup, so the intent read after the click is the login's
        // own result.
        shadowOf(login).clearNextStartedActivities();
        // The car radio button must be chosen before the login click for the car path to be used.
        if (car) login.findViewById(R.id.rbCar).performClick();
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // The login answers over the network, so the test waits until the form has queued its next
        // activity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        // Builds HomeActivity from the exact intent the login started, so it sees the same extras,
        // and setup brings it to resumed.
        homeController = Robolectric.buildActivity(HomeActivity.class, home).setup();
        // Runs the home screen's first posted work before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return homeController.get();
    }
}
