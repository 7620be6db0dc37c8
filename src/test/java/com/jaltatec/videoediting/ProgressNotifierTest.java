/*
 * Checks that ProgressNotifier posts a progress notification carrying the percentage, the text and
 * a tap target of AnyAudioActivity, and removes it once progress reaches 100. The await helper
 * polls rather than asserting at once, so posting may happen after showProgress returns.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.obdator.audio.Activity.AnyAudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ProgressNotifierTest {

    /**
     * Polls up to 100 times at 50 ms, about five seconds, for the count to reach size. It then
     * asserts, so a timeout fails with the real count.
     */
    static void await(ShadowNotificationManager nm, int size) throws InterruptedException {
        for (int i = 0; i < 100 && nm.size() != size; i++) Thread.sleep(50);
        assertEquals(size, nm.size());
    }

    @Test
    public void progressShownThenRemovedAt100() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ProgressNotifier.getInstance(app).showProgress(40, "Downloading");
        await(nm, 1);
        // Exactly one notification exists here, so index 0 is the progress one.
        Notification n = nm.getAllNotifications().get(0);
        assertEquals(40, n.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("Downloading", n.extras.getString(Notification.EXTRA_TEXT));
        // The activity the notification opens is read from the intent saved inside its
        // PendingIntent.
        assertEquals(AnyAudioActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // A value of 100 is the point at which the notification is removed rather than updated.
        ProgressNotifier.getInstance(app).showProgress(100, "Done");
        await(nm, 0);
    }
}
