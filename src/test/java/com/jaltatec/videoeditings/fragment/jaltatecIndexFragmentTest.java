/*
 * Robolectric tests for the home tab shown when the main activity starts: the banner, the share of
 * a tool label, the rows that open other screens, visibility driven by config and switches, and
 * the four cache entries. start builds and idles a fresh activity, and click returns the intent
 * each tap started.
 */
package com.jaltatec.videoeditings.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlUI;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ViewFlipper;

import com.jaltatec.videoediting.AppConfigManager;
import com.jaltatec.videoeditings.R;
import com.jaltatec.videoeditings.activity.SuperLocalVideoefounderActivity;
import com.jaltatec.videoeditings.jaltatecMainActivity;
import com.nil.vvv.utils.AdSwitchUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class jaltatecIndexFragmentTest {

    private static jaltatecMainActivity start() {
        jaltatecMainActivity activity = Robolectric.buildActivity(jaltatecMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the next started intent, or null when a click only changes state inside the
     * activity.
     */
    private static Intent click(jaltatecMainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsBannerAndSharesAToolLabel() {
        jaltatecMainActivity activity = start();
        assertEquals(2, ((ViewFlipper) activity.findViewById(R.id.banner)).getChildCount());
        // The cut-duration button shares its label: the chooser wraps an inner send intent under
        // EXTRA_INTENT.
        Intent chooser = click(activity, R.id.btn_cutDuration);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("视频剪切", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void topItemsOpenTheirScreens() {
        jaltatecMainActivity activity = start();
        assertEquals(WebHtmlUI.class.getName(), click(activity, R.id.btn_guider).getComponent().getClassName());
        assertEquals(FeedbackUIV2.class.getName(), click(activity, R.id.btn_feedback).getComponent().getClassName());
        assertEquals(WebHtmlUI.class.getName(), click(activity, R.id.btn_vip_ziliao).getComponent().getClassName());
        // The local-video row opens the cache list with type 1.
        assertEquals(1, click(activity, R.id.btn_local_video).getIntExtra("type", 0));
        // This row starts no activity; it switches to the works tab, which the title shows.
        click(activity, R.id.btn_my_video);
        assertEquals("作品库", activity.getTitle());
    }

    @Test
    public void vipAndCacheRowsFollowConfigAndBilling() {
        // With the Douyin clear switch and C3 both on, the local-video row shows while the VIP
        // rows and the VIP image are hidden.
        AppConfigManager.getConfig(null).setClearSwitchDouyin(true);
        AdSwitchUtils.Sws.C3.flag = true;
        try {
            jaltatecMainActivity activity = start();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_local_video).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.btn_vip_ziliao).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.btn_vip_intro).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.iv_album_vip_img_sppj).getVisibility());
        } finally {
            AppConfigManager.getConfig(null).setClearSwitchDouyin(false);
            AdSwitchUtils.Sws.C3.flag = false;
        }
    }

    @Test
    public void cacheEntriesOpenTheCacheListWithTheirCode() {
        jaltatecMainActivity activity = start();
        // ids and labels are parallel arrays: entry i must open the cache list with type i + 1 and
        // labels[i], e.g. QQ at index 2 gives type 3.
        int[] ids = {R.id.btn_douyin_video, R.id.btn_wechat_video, R.id.btn_qq_video, R.id.btn_taobao_video};
        String[] labels = {"抖音视频缓存", "微信视频缓存", "QQ视频缓存", "淘宝视频缓存"};
        for (int i = 0; i < ids.length; i++) {
            Intent open = click(activity, ids[i]);
            assertEquals(SuperLocalVideoefounderActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(i + 1, open.getIntExtra("type", 0));
            assertEquals(labels[i], open.getStringExtra("label"));
        }
    }
}
