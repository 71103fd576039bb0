/*
 * Signs in as admin, checks that the about screen loads the page URL from the server's answer, and
 * checks that sending feedback shows the success toast and finishes the screen.
 */
package cn.com.zenvifen.hyne.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.ServerTest;
import cn.com.zenvifen.hyne.TestSupport;

/** Issue 5: about us shows the configured page; feedback is sent and the screen closes. */
public class AboutFeedbackTest extends ServerTest {

    @Test
    public void aboutUsLoadsTheConfiguredPageAndFeedbackIsSent() {
        TestSupport.signIn(false);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // aboutUsInfo is set when the server's answer arrives, and only after that is the web
        // view's last URL meaningful.
        TestSupport.waitFor(() -> about.aboutUsInfo != null);
        // The expected URL is built from the running server's base URL, so it holds on whatever
        // port was chosen.
        assertEquals(TestSupport.server.url() + "about.html", shadowOf(about.webView).getLastLoadedUrl());

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.etFeedback.setText("列表刷新再快一些就好了");
        feedback.findViewById(R.id.btnSubmitFeedback).performClick();
        // Submitting is asynchronous: the screen finishes only after the server's answer comes
        // back.
        TestSupport.waitFor(feedback::isFinishing);
        assertEquals("意见反馈成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
