/*
 * Gathers small checks on helper classes: ReleaseHandle refusing a second release,
 * ResettableBuffer emptying, RotateAnimator's values, a SharedPrefsHelper round trip, UrlDecoder,
 * the VideoRecorder factory, WebCacheUtils, SoftKeyboardHelper and DisplayUtil. The DisplayUtil
 * test runs under a fixed screen configuration. Each test builds its own objects; besides the
 * application, the only shared state touched is WebCacheUtils' static initialized flag.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ReleaseHandleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void secondReleaseThrows() {
        ReleaseHandle handle = ReleaseHandle.create();
        handle.release();
        // assertThrows returns the thrown exception, so its message can be checked as well as its
        // type.
        assertEquals("Already released", assertThrows(IllegalStateException.class, handle::release).getMessage());
    }

    @Test
    public void helpersWork() {
        ResettableBuffer buffer = new ResettableBuffer();
        buffer.buffer = new byte[] {1, 2};
        buffer.length = 2;
        buffer.reset();
        assertEquals(0, buffer.length);
        // reset swaps in an empty array as well as zeroing the length.
        assertEquals(0, buffer.buffer.length);

        ValueAnimator animator = new RotateAnimator().createAnimator();
        // At fraction 0.5 of the 1200 ms run, rotation has reached -180 while translation is still
        // 0 and the int keyframe value is 1. At fraction 1, translation reaches -180 too.
        assertEquals(1200, animator.getDuration());
        animator.setCurrentFraction(0.5f);
        assertEquals(-180f, (Float) animator.getAnimatedValue("rotation"), 0.01f);
        assertEquals(0f, (Float) animator.getAnimatedValue("translation"), 0.01f);
        assertEquals(1, animator.getAnimatedValue("keyframe"));
        animator.setCurrentFraction(1f);
        assertEquals(-180f, (Float) animator.getAnimatedValue("translation"), 0.01f);

        SharedPrefsHelper.putAll(app, "p", Collections.singletonMap("k", "v"));
        assertEquals("v", SharedPrefsHelper.getString(app, "p", "k", null));

        // Both %20 and + decode to a space, and the three percent-encoded bytes form one UTF-8
        // character.
        assertEquals("a b 中", new UrlDecoder().decode("a%20b+%E4%B8%AD"));
        VideoRecorder recorder = VideoRecorder.create(app);
        assertTrue(recorder instanceof ModernRecorder);
        recorder.setMuted(true);
        recorder.setLayoutParams(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        assertTrue(recorder.isMuted());
        // The ten values passed to setLayoutParams are kept in order in the private layout array.
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, (int[]) ReflectionHelpers.getField(recorder, "layout"));
        assertEquals(app.getCacheDir().getAbsolutePath() + "/agentweb-cache", WebCacheUtils.getCachePath(app));
        WebCacheUtils.init(app);
        // init leaves the static initialized flag true, which later tests in the same class loader
        // will also see.
        assertTrue(ReflectionHelpers.getStaticField(WebCacheUtils.class, "initialized"));
    }

    @Test
    public void keyboardHidesForFocusedView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft input counts as visible only after showSoftInput on the focused EditText, so
        // the hide below has something to undo.
        imm.showSoftInput(edit, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        SoftKeyboardHelper.getInstance(activity).hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void displayWidthDpAndThemeColor() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertEquals(720, DisplayUtil.getScreenWidth(app));
        assertEquals(32, DisplayUtil.dipToPx(app, 16));
        // colorPrimary resolved through the activity theme must match the appcompat dark primary
        // colour resource.
        assertEquals(activity.getResources().getColor(android.support.v7.appcompat.R.color.primary_material_dark),
                DisplayUtil.getAttrColor(activity, android.support.v7.appcompat.R.attr.colorPrimary));
    }
}
