/*
 * Base for Robolectric tests that need the back end running: JUnit runs startServer before and
 * stopServer after every test method a subclass declares, including failed ones.
 */
package cn.com.zenvifen.hyne;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test against a fresh stand-in back end, started before each test and stopped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    @After
    public void stopServer() {
        TestSupport.stopServer();
    }
}
