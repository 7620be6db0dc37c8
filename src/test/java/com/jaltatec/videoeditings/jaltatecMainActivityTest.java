/*
 * Robolectric tests for the main activity: the four bottom tabs and switching between them, the
 * font scale in old-man mode, and the version check at start-up and from the me tab. Version
 * replies come from a MockWebServer that each update test starts on port 18089 and whose requests
 * it counts, so the check must reach that port. awaitRequests bridges the network thread and the
 * paused main looper by waiting for the request count and then idling the looper so posted
 * callbacks run.
 */
package com.jaltatec.videoeditings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.jaltatec.videoediting.DebugLogger;
import com.jaltatec.videoediting.LazyFragment;
import com.jaltatec.videoediting.ThemeConfig;
import com.jaltatec.videoeditings.fragment.MyVideoFragment;
import com.jaltatec.videoeditings.fragment.jaltatecIndexFragment;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class jaltatecMainActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own server, closed in
     * tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Returns the first fragment that is not hidden, in the manager's list order, or null if all
     * are hidden.
     */
    private static Fragment shown(jaltatecMainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void startShowsTheFourTabsAndSwitchesBetweenThem() {
        ActivityController<jaltatecMainActivity> controller = Robolectric.buildActivity(jaltatecMainActivity.class).setup();
        jaltatecMainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each tab title must match exactly one view in the bottom bar.
        for (String title : new String[]{"剪辑", "剪同款", "作品库", "我的"}) {
            ArrayList<View> found = new ArrayList<>();
            activity.bottomNavigationBar.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(title, 1, found.size());
        }
        assertEquals("剪辑", activity.getTitle());
        assertTrue(shown(activity) instanceof jaltatecIndexFragment);

        activity.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("剪同款", activity.getTitle());
        // Tab 1 shows a LazyFragment, which must have loaded once it is shown.
        LazyFragment lazy = (LazyFragment) shown(activity);
        assertTrue(lazy.isLoaded());

        // A new intent with select_tab switches tabs without rebuilding the activity.
        controller.newIntent(new Intent().putExtra("select_tab", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("作品库", activity.getTitle());
        assertTrue(shown(activity) instanceof MyVideoFragment);
        assertEquals(1.0f, activity.getResources().getConfiguration().fontScale, 0.001f);
        DebugLogger.log("started");
        // DebugLogger writes under the VEdit tag; get(0) expects this to be the first line under
        // that tag.
        assertEquals("started", ShadowLog.getLogsForTag("VEdit").get(0).msg);
        controller.recreate();
        // After recreate, the rebuilt activity holds one fragment in its manager.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void oldManModeScalesFonts() {
        // Old-man mode 1 gives a font scale of 1.2, against 1.0 in the default case above.
        ThemeConfig.setOldManMode(1);
        jaltatecMainActivity activity = Robolectric.buildActivity(jaltatecMainActivity.class).setup().get();
        assertEquals(1.2f, activity.getResources().getConfiguration().fontScale, 0.001f);
    }

    /** The start-up check is silent: a newer version is offered, an equal one says nothing. */
    @Test
    public void startUpCheckOffersOnlyANewerVersion() throws Exception {
        // Replies are served in queue order: the first activity gets 1.0.0, equal to the app
        // version, so nothing is shown; the second gets 1.10.0 and is offered an update.
        server.enqueue(new MockResponse().setBody("{\"versionName\":\"1.0.0\"}"));
        server.enqueue(new MockResponse().setBody("{\"versionName\":\"1.10.0\",\"description\":\"更快的导出\","
                + "\"downloadUrl\":\"http://127.0.0.1/app.apk\"}"));
        server.start(18089);
        Robolectric.buildActivity(jaltatecMainActivity.class).setup();
        awaitRequests(1);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(0, ShadowToast.shownToastCount());

        jaltatecMainActivity activity = Robolectric.buildActivity(jaltatecMainActivity.class).setup().get();
        awaitRequests(2);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Accepting the offer starts an intent whose data is the downloadUrl from the reply.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/app.apk", download.getDataString());
    }

    /** From the me tab the check is not silent: it says the app is up to date, or that the check failed. */
    @Test
    public void meTabCheckSaysUpToDateOrFailed() throws Exception {
        // Three replies in order: 1.0.0 for the silent check at start-up, 1.0 for the first tap
        // (not newer, so an up-to-date toast) and HTTP 500 for the second tap (a failure toast).
        server.enqueue(new MockResponse().setBody("{\"versionName\":\"1.0.0\"}"));
        server.enqueue(new MockResponse().setBody("{\"versionName\":\"1.0\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(18089);
        jaltatecMainActivity activity = Robolectric.buildActivity(jaltatecMainActivity.class).setup().get();
        awaitRequests(1);
        activity.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.item_update).performClick();
        awaitRequests(2);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.item_update).performClick();
        awaitRequests(3);
        assertEquals("检查更新失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Polls up to 100 times at 20 ms, about 2 s, until the server has seen count requests, then
     * sleeps and idles the main looper ten times at 30 ms so callbacks posted from the network
     * thread can run; the exact count is then asserted, so an extra request also fails.
     */
    private void awaitRequests(int count) throws Exception {
        for (int i = 0; i < 100 && server.getRequestCount() < count; i++) {
            Thread.sleep(20);
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, server.getRequestCount());
    }
}
