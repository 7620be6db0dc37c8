/*
 * Binds one ItemModel into TrackAdapter inside AnyAudioActivity and checks each card control. ei
 * starts an intent that, handed back as a new intent, fills the player title and uploader. en
 * posts a notification. eh adds the video id to PlaylistManager, stores the uploader in
 * MetadataStore and the thumbnail URL in preferences, and sends a broadcast. The three singletons
 * are reset first, and row and text come from QueueManagerTest.
 */
package com.jaltatec.videoediting;

import static com.jaltatec.videoediting.QueueManagerTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdator.audio.Activity.AnyAudioActivity;
import com.obdator.audio.Models.ItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackAdapterTest {

    /**
     * Looks only at fields declared on the object's own class, not inherited ones, and reads
     * private ones through setAccessible.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void cardsShareDetailAndPlay() throws Exception {
        reset(TrackAdapter.class, PlaylistManager.class, MetadataStore.class);
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<AnyAudioActivity> c = Robolectric.buildActivity(AnyAudioActivity.class).setup();
        AnyAudioActivity a = c.get();
        ItemModel m = new ItemModel();
        m.TrackDuration = "3:45";
        // The padded title with doubled spaces shows trimmed and collapsed in the player and
        // notification, while the broadcast carries it unchanged.
        m.Title = "  Aruarian   Dance ";
        m.UploadedBy = "Nujabes";
        m.UserViews = "1,234 views";
        m.Video_id = "abc123";
        m.Thumbnail_url = "http://img.youtube.com/vi/abc123/hqdefault.jpg";
        TrackAdapter adapter = TrackAdapter.getInstance(a);
        adapter.items.add(m);
        // items is the adapter's backing list; the RecyclerView binds the new entry only after
        // this notification.
        adapter.notifyDataSetChanged();
        View card = row((RecyclerView) a.findViewById(R.id.aa_tracks), 0);
        assertEquals("3:45", text(card, R.id.kr));
        assertEquals("Nujabes", text(card, R.id.bv));
        assertEquals("1,234 views", text(card, R.id.ef));

        card.findViewById(R.id.ei).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        // The thumbnail extra carries the video id, not the image URL.
        assertEquals("abc123", play.getStringExtra("thumbnail"));
        // Delivers the started intent back to the same activity through its new-intent path.
        c.newIntent(play);
        assertEquals("Aruarian Dance", text(a.getWindow().getDecorView(), R.id.aa_player_title));
        assertEquals("Nujabes", text(a.getWindow().getDecorView(), R.id.aa_player_uploader));

        card.findViewById(R.id.en).performClick();
        List<Notification> ns = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("Aruarian Dance", ns.get(0).extras.getString(Notification.EXTRA_TITLE));

        card.findViewById(R.id.eh).performClick();
        assertTrue(((List<?>) field(PlaylistManager.getInstance(a), "ids")).contains("abc123"));
        assertEquals("Nujabes", field(MetadataStore.getInstance(a), "uploader"));
        assertEquals(m.Thumbnail_url, app.getSharedPreferences("anyaudio", 0).getString("thumbnail", null));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast is the one sent by the eh click just before.
        Intent b = sent.get(sent.size() - 1);
        assertEquals("com.anyaudio.in.action.songplayoncard", b.getAction());
        assertEquals(101, b.getIntExtra("actionType", 0));
        assertEquals("abc123", b.getStringExtra("vid"));
        assertEquals(m.Title, b.getStringExtra("title"));
    }
}
