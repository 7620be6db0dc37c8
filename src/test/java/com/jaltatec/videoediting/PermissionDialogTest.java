/*
 * Drives PermissionDialog.checkPermission with the two storage permissions granted or denied, and
 * checks when its callback runs, when a rationale dialog appears and when the code falls back to a
 * settings prompt. check() counts callback runs in granted. next() taps the positive button of the
 * newest dialog and drains the main looper. answer() builds the request activity that
 * PermissionManager started and feeds it a result. Each answer consumes the next started intent,
 * so every request the code makes must be paired with exactly one answer, in order.
 */
package com.jaltatec.videoediting;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Counts callback runs; it must reach 1 after the first full grant and stay there through the
     * later refused rounds.
     */
    private int granted;

    private void check() {
        // The second argument is the message the rationale dialog shows; the first test asserts it
        // verbatim.
        PermissionDialog.checkPermission(activity, "存储视频", () -> granted++);
    }

    private static void next() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets work posted by the click, such as starting the request
        // activity, run before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the request PermissionManager started. */
    private void answer(String... grant) {
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionManager.RequestActivity.class.getName(), request.getComponent().getClassName());
        Activity ra = Robolectric.buildActivity(PermissionManager.RequestActivity.class, request).setup().get();
        // Permissions are granted before the result arrives and the grant array passed below is
        // empty, so the outcome rests on the permission state set here.
        shadowOf(app).grantPermissions(grant);
        ra.onRequestPermissionsResult(1, request.getStringArrayExtra("permissions"), new int[0]);
    }

    @Test
    public void grantedCallsBackAtOnce() {
        // With both permissions already held, the callback runs synchronously and no dialog is
        // built.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        check();
        assertEquals(1, granted);
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void dialogThenRequestThenCallbackOrSettings() {
        // Denying both first makes checkPermission show the rationale dialog instead of calling
        // back.
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        check();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("存储视频", shadowOf(dialog).getMessage().toString());
        next();
        answer(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Granting both in the first answer runs the callback exactly once.
        assertEquals(1, granted);

        // Only reading granted: asked again for writing, denied, so the settings prompt.
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // A new round with both denied again; granting only reading leads to a second request,
        // which the empty answer refuses.
        check();
        next();
        answer(READ_EXTERNAL_STORAGE);
        answer();
        assertEquals(1, granted);
        // The newest dialog is a different one from the rationale dialog, which is the settings
        // prompt.
        assertNotSame(dialog, ShadowAlertDialog.getLatestDialog());
        next();
        // Confirming the settings prompt starts the system app-details screen from the activity.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // Both refused: asked again, refused again, so the settings prompt.
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        check();
        next();
        // Each empty answer refuses everything, so two answers lead to the settings prompt with no
        // callback.
        answer();
        answer();
        assertEquals(1, granted);
        // The settings prompt is recognised by its positive button label.
        assertEquals("前往", ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText());
    }
}
