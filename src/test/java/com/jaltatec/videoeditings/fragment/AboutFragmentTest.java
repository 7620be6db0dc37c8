/*
 * Robolectric tests that open the main activity's fourth tab (index 3) and check its rows: version
 * and contact text, clipboard copies, the pages each row starts, the logout and machine-code
 * dialogs, the old-man-mode toggle and sharing. Each test calls openMeTab first, which builds a
 * fresh activity and stores it in the controller and activity fields; click and clipboard then act
 * on that activity. Tests that change static switches or config put them back in finally blocks,
 * because those are static fields that later tests in the same JVM would otherwise see.
 */
package com.jaltatec.videoeditings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ui.WebHtmlUI;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltatec.videoediting.AppConfigManager;
import com.jaltatec.videoediting.DeviceCodeUtils;
import com.jaltatec.videoeditings.R;
import com.jaltatec.videoeditings.activity.OldManModeActivity;
import com.jaltatec.videoeditings.activity.WebHtmlActivity;
import com.jaltatec.videoeditings.jaltatecMainActivity;
import com.nil.vvv.utils.AdSwitchUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private ActivityController<jaltatecMainActivity> controller;
    private jaltatecMainActivity activity;

    /**
     * Builds the activity through create, start and resume, switches to tab 3, then idles the main
     * looper so work posted by the tab switch runs before any view is read.
     */
    private void openMeTab() {
        controller = Robolectric.buildActivity(jaltatecMainActivity.class).setup();
        activity = controller.get();
        activity.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the next intent the activity started, or null if the click started none; Robolectric
     * removes it from the queue, so each call sees only intents started since the last one.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the text of the first item of the primary clip, so it expects that a click has already
     * put a clip there.
     */
    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsVersionAndContactsWithRemoteValuesFirst() {
        // With the remote kf_qq value empty, the row shows 123456789; the second run sets it to
        // 555 and that value is shown instead, so a non-empty remote value is used first.
        AdSwitchUtils.Vs.kf_qq.value = "";
        AppConfigManager.getConfig(null).setWeixin("wx_config");
        // C6 set to true goes with item_vip being VISIBLE; in the second run the flag is false and
        // the same row is GONE.
        AdSwitchUtils.Sws.C6.flag = true;
        try {
            openMeTab();
            assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
            assertEquals("（123456789）", ((TextView) activity.findViewById(R.id.tv_kf_qq)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.item_vip).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.item_kf_qq).getVisibility());
            // performClick still calls the listener of a GONE view, so the copy can be checked
            // even though the row is hidden.
            click(R.id.item_kf_qq);
            assertEquals("123456789", clipboard());
            // The WeChat row copies the weixin value set on the config above.
            click(R.id.item_kf_wx);
            assertEquals("wx_config", clipboard());
        } finally {
            // Reset even when an assertion fails, so the following run and other tests start from
            // the default config.
            AppConfigManager.getConfig(null).setWeixin(null);
            AdSwitchUtils.Sws.C6.flag = false;
        }
        // openMeTab replaces both fields, so this run reads a new activity built with the new
        // value.
        AdSwitchUtils.Vs.kf_qq.value = "555";
        try {
            openMeTab();
            assertEquals("（555）", ((TextView) activity.findViewById(R.id.tv_kf_qq)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.item_vip).getVisibility());
        } finally {
            AdSwitchUtils.Vs.kf_qq.value = "";
        }
    }

    @Test
    public void rowsOpenTheirPages() {
        openMeTab();
        assertEquals("file:///android_asset/privacy_policy.html", click(R.id.item_privacy_policy).getStringExtra("url"));
        assertEquals(WebHtmlUI.class.getName(), click(R.id.item_agreement_title).getComponent().getClassName());
        assertEquals(WebHtmlActivity.class.getName(), click(R.id.item_personalinformation).getComponent().getClassName());
        // The filings row starts a plain ACTION_VIEW intent rather than a named screen.
        assertEquals(Intent.ACTION_VIEW, click(R.id.tv_app_filings).getAction());
        // A long click on the version text opens a dialog; only the start of its message is
        // checked.
        activity.findViewById(R.id.tv_version).performLongClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()
                .toString().startsWith("视频剪辑"));
    }

    @Test
    public void logoutNeedsAnAccountAndSendsIt() {
        // Stops echoing logs to a stream; the send check below reads the recorded items through
        // getLogsForTag.
        ShadowLog.stream = null;
        openMeTab();
        click(R.id.item_logout);
        // This dialog is the support-library AlertDialog, unlike the framework one in the
        // machine-code test; both take the same BUTTON_POSITIVE constant.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // With the field empty, the button shows a toast and the dialog stays open, so the handler
        // does not dismiss it for empty input.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("要注销的账号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("user1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // Passes if any XMBApi log line holds both the zhuxiao call and the pending-deletion
        // marker with the entered account.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("XMBApi")) {
            sent |= item.msg.contains("zhuxiao") && item.msg.contains("【账号注销-处理中】user1");
        }
        assertTrue(sent);
    }

    @Test
    public void machineCodeDialogCopiesTheCode() {
        openMeTab();
        click(R.id.item_code);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so work posted by the button runs before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DeviceCodeUtils.getMachineCode(), clipboard());
    }

    @Test
    public void oldManModeAndShareRows() {
        // Registers a text/plain ACTION_SEND handler with the package manager before the activity
        // is built; with it present, the share row is expected to be VISIBLE.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "com.example.share";
        sharer.activityInfo.name = "Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        openMeTab();
        TextView toggle = activity.findViewById(R.id.tv_old_man_toggle);
        assertEquals("未打开", toggle.getText().toString());
        Intent open = click(R.id.item_old_man_mode);
        assertEquals(OldManModeActivity.class.getName(), open.getComponent().getClassName());
        // Starts the old-man-mode screen from the same intent the row sent, then turns the switch
        // on there.
        OldManModeActivity mode = Robolectric.buildActivity(OldManModeActivity.class, open).setup().get();
        ((android.widget.Switch) mode.findViewById(R.id.sw_old_man_mode)).setChecked(true);
        // Pausing and resuming the main activity makes the toggle label reread the mode; the same
        // TextView is read again afterwards.
        controller.pause().resume();
        assertEquals("已打开", toggle.getText().toString());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_share).getVisibility());
        // The share row starts a chooser, and the send intent sits inside it under EXTRA_INTENT.
        Intent send = click(R.id.item_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("视频剪辑"));
    }
}
