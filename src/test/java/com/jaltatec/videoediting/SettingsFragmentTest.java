/*
 * Opens SettingsFragment from AnyAudioActivity's options menu. It checks that the three switches
 * reflect and write the anyaudio preferences, that a row starts a browser intent for the terms
 * page, and that back removes the fragment without finishing the activity. Sound is preset to
 * false before the activity is built. Vibration and notification stay unset and are expected to
 * show checked.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Switch;

import com.obdator.audio.Activity.AnyAudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void menuShowsSettingsWhoseSwitchesSaveAndBackCloses() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("anyaudio", Context.MODE_PRIVATE);
        // Committed before setup so the fragment reads false for sound when it creates its views.
        prefs.edit().putBoolean("sound", false).commit();
        AnyAudioActivity a = Robolectric.buildActivity(AnyAudioActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        // A true return means the activity handled the settings item.
        assertTrue(a.onOptionsItemSelected(menu.findItem(R.id.aa_settings)));
        // Idling lets the posted fragment transaction commit, so findFragmentById finds the
        // fragment in android.R.id.content.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment f = (SettingsFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Switch sound = f.getView().findViewById(R.id.fc);
        Switch vibration = f.getView().findViewById(R.id.kr);
        Switch notification = f.getView().findViewById(R.id.g1);
        assertFalse(sound.isChecked());
        assertTrue(vibration.isChecked() && notification.isChecked());
        sound.setChecked(true);
        vibration.setChecked(false);
        notification.setChecked(false);
        // Each switch writes as soon as it is toggled. The read defaults are the opposite of the
        // expected values, so a missing write would fail.
        assertTrue(prefs.getBoolean("sound", false));
        assertFalse(prefs.getBoolean("vibration", true) || prefs.getBoolean("notification", true));

        f.getView().findViewById(R.id.mu).performClick();
        Intent terms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("http://videoapp.example/terms-of-use", terms.getDataString());

        // Back pops the fragment from android.R.id.content; the activity stays open.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertFalse(a.isFinishing());
    }
}
