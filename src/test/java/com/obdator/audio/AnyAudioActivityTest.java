/*
 * Robolectric tests that run the app's screens through their real lifecycles: the splash to tour
 * to main-screen hand-off, a recommendation passed on as a search, an ad screen's menu handling,
 * and the update service's start and bind answers. Each test builds a component from its own
 * intent and acts on views or callbacks. It then checks the intents the shadow recorded, or the
 * returned values.
 */
package com.obdator.audio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.widget.TextView;

import com.jaltatec.videoediting.R;
import com.obdator.audio.Activity.*;
import com.obdator.audio.services.UpdateCheckService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AnyAudioActivityTest {

    @Test
    public void splashOpensTourThenAnyAudio() {
        AnyAudioSplash splash = Robolectric.buildActivity(AnyAudioSplash.class).setup().get();
        // getNextStartedActivity gives the oldest recorded start, or null when nothing was
        // started, so a missing hand-off fails here with a NullPointerException.
        Intent tour = shadowOf(splash).getNextStartedActivity();
        assertEquals(TourActivity.class.getName(), tour.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        TourActivity t = Robolectric.buildActivity(TourActivity.class, tour).setup().get();
        t.findViewById(R.id.aa_tour_start).performClick();
        assertEquals(AnyAudioActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        assertTrue(t.isFinishing());
    }

    @Test
    public void recommendationSearchesInAnyAudio() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RecommendationThemed.class)
                .putExtra("fixed", "Picked for you").putExtra("recom", "lofi beats")
                .putExtra("artist", "Nujabes").putExtra("title", "Aruarian Dance");
        RecommendationThemed r = Robolectric.buildActivity(RecommendationThemed.class, in).setup().get();
        // Each extra must land in its own view, so a layout that swaps these ids fails.
        assertEquals("Picked for you", text(r.findViewById(R.id.disableHome)));
        assertEquals("Aruarian Dance", text(r.findViewById(R.id.dialog_horizontal_separator)));
        assertEquals("Nujabes", text(r.findViewById(R.id.btn_cancel_user_destroy)));
        r.findViewById(R.id.ll_user_destroy_group).performClick();
        Intent search = shadowOf(r).getNextStartedActivity();
        assertEquals("search", search.getStringExtra("type"));
        // Comparing the whole flag set means CLEAR_TOP must be the only flag, and adding any other
        // fails this line.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, search.getFlags());
        assertTrue(r.isFinishing());
        // Building the main screen from that search intent checks that the recom text travels in
        // it as the query.
        AnyAudioActivity a = Robolectric.buildActivity(AnyAudioActivity.class, search).setup().get();
        assertEquals("Searching for lofi beats", text(a.findViewById(R.id.aa_search)));
    }

    @Test
    public void fullAdConsumesOnlyItsMenuItem() {
        FullAdActivity f = Robolectric.buildActivity(FullAdActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(f);
        assertTrue(f.onCreateOptionsMenu(menu));
        assertTrue(f.onOptionsItemSelected(menu.findItem(R.id.btn_apply_for_user_destroy)));
        // An id the activity does not handle must give false, so normal menu processing continues.
        assertFalse(f.onOptionsItemSelected(new RoboMenuItem(R.id.aa_search)));
    }

    @Test
    public void updateServiceIsNotStickyAndUnbound() {
        UpdateCheckService s = Robolectric.buildService(UpdateCheckService.class, new Intent("ACTION_UPDATE")).create().get();
        assertEquals(Service.START_NOT_STICKY, s.onStartCommand(new Intent("ACTION_UPDATE"), 0, 1));
        assertEquals(Service.START_NOT_STICKY, s.onStartCommand(new Intent(), 0, 2));
        // The platform passes a null intent when it restarts a sticky service, and this call must
        // not throw.
        assertEquals(Service.START_NOT_STICKY, s.onStartCommand(null, 0, 3));
        assertNull(s.onBind(new Intent()));
    }

    /**
     * The cast is unchecked, so a missing view or one that is not a TextView fails with an
     * exception, not an assertion message.
     */
    static String text(Object v) {
        return ((TextView) v).getText().toString();
    }
}
