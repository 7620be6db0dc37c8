/*
 * Exercises QueueManager storage and the queue list in AnyAudioActivity. Items persist across
 * instances, and rows show title and artist. A row tap saves the selection and updates the player,
 * and an icon opens the item URL. A later add with true appears in the live list, and a delete
 * control removes an item with a toast. Before each test, reset() clears the static singletons by
 * reflection so earlier tests cannot leak state, and row() forces a layout so view holders exist.
 * TrackAdapterTest imports these static helpers.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdator.audio.Activity.AnyAudioActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QueueManagerTest {

    /**
     * Sets each class's private static field named instance to null; a class without such a field
     * makes this throw NoSuchFieldException.
     */
    static void reset(Class<?>... classes) throws Exception {
        for (Class<?> c : classes) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    static View row(RecyclerView rv, int pos) {
        // Pending main-looper work, such as adapter updates, runs before the measure and layout
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // An unsized RecyclerView lays out no children, so the fixed 480x800 pass is needed before
        // findViewHolderForAdapterPosition can return a holder. An off-screen position returns
        // null and the next line throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        reset(QueueManager.class, MaterialIconAdapter.class);
    }

    @Test
    public void queueStoresShowsOpensSelectsAndDeletes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        QueueManager.getInstance(app).addItem(new IconItem("Song A", "Artist A", "http://localhost/a.mp3", "2024-01-01"), false);
        QueueManager.getInstance(app).addItem(new IconItem("Song A", "Artist B", "http://localhost/b.mp3", "2024-01-02"), false);
        // A fresh QueueManager, not the singleton, reads back what the two adds stored, so the
        // items were persisted in insertion order.
        ArrayList<IconItem> back = new QueueManager(app).getItems();
        assertEquals("http://localhost/b.mp3", back.get(1).getUrl());
        assertEquals("2024-01-01", back.get(0).getDate());

        AnyAudioActivity a = Robolectric.buildActivity(AnyAudioActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.aa_queue);
        View r1 = row(rv, 1);
        assertEquals("Song A", text(r1, R.id.eh));
        assertEquals("Artist B", text(r1, R.id.ef));
        // With default preferences the ei icon is visible and the ks delete control is INVISIBLE,
        // keeping its space.
        assertEquals(View.VISIBLE, r1.findViewById(R.id.ei).getVisibility());
        assertEquals(View.INVISIBLE, r1.findViewById(R.id.ks).getVisibility());

        r1.performClick();
        SharedPreferences prefs = app.getSharedPreferences("anyaudio", Context.MODE_PRIVATE);
        // The tapped position is stored under selected in the anyaudio preferences, and the player
        // header takes that item's artist.
        assertEquals(1, prefs.getInt("selected", -1));
        assertEquals("Artist B", ((TextView) a.findViewById(R.id.aa_player_uploader)).getText().toString());

        r1.findViewById(R.id.ei).performClick();
        // The ei icon starts an ACTION_VIEW intent whose data is the item URL.
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/b.mp3", view.getDataString());

        // With the flag true the new item reaches the list already on screen, at position 2 after
        // the two earlier items.
        QueueManager.getInstance(app).addItem(new IconItem("Song C", "Artist C", "http://localhost/c.mp3", "2024-01-03"), true);
        assertEquals("Song C", text(row(rv, 2), R.id.eh));

        // commit writes synchronously, so the rebind triggered on the next line already sees
        // show_icon as false and shows the delete control.
        prefs.edit().putBoolean("show_icon", false).commit();
        rv.getAdapter().notifyDataSetChanged();
        View r0 = row(rv, 0);
        assertEquals(View.VISIBLE, r0.findViewById(R.id.ks).getVisibility());
        r0.findViewById(R.id.ks).performClick();
        assertEquals("Song A Removed", ShadowToast.getTextOfLatestToast());
        // Deleting row 0 leaves items B and C, so the store and the adapter both hold two, and row
        // 0 now shows Artist B.
        ArrayList<IconItem> left = QueueManager.getInstance(app).getItems();
        assertEquals(2, left.size());
        assertEquals("http://localhost/b.mp3", left.get(0).getUrl());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Artist B", text(row(rv, 0), R.id.ef));
    }
}
