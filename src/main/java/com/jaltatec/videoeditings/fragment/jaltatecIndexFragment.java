/*
 * Builds the home screen of the video tool: it inflates a layout, binds its views with
 * ButterKnife, starts a two-image banner and shows or hides entries according to remote config
 * switches and whether the user has paid. Taps go to one of three handlers. Editing-tool tiles
 * hand their label text to ShareUtils.share. Top entries open payment, feedback, a web tutorial,
 * another main tab or the local video browser. Cache entries open the local video browser with a
 * numeric source code, a title and a tip from the app config. Bound view fields are valid only
 * between onCreateView and onDestroyView.
 */
package com.jaltatec.videoeditings.fragment;

import android.app.ui.WebHtmlUI;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltatec.util.PicassoLoader;
import com.jaltatec.videoediting.AppConfigManager;
import com.jaltatec.videoediting.BaseFragment;
import com.jaltatec.videoediting.ShareUtils;
import com.jaltatec.videoeditings.R;
import com.jaltatec.videoeditings.activity.SuperLocalVideoefounderActivity;
import com.jaltatec.videoeditings.bean.AppConfigVO;
import com.jaltatec.videoeditings.jaltatecMainActivity;
import com.jaltatec.view.XMBSelectorLinearLayout;
import com.nil.sdk.ui.BaseUtils;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class jaltatecIndexFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_my_video)
    XMBSelectorLinearLayout btnMyVideo;
    /**
     * Despite its name, this field is bound to btn_local_video; refreshVipVisibility shows it only
     * when the config's douyin switch is on.
     */
    @BindView(R.id.btn_local_video)
    XMBSelectorLinearLayout btnDouYin;
    @BindView(R.id.btn_guider)
    XMBSelectorLinearLayout btnGuider;
    @BindView(R.id.btn_vip_ziliao)
    XMBSelectorLinearLayout btnVipZiliao;
    @BindView(R.id.btn_feedback)
    XMBSelectorLinearLayout btnFeedback;
    @BindView(R.id.btn_vip_intro)
    XMBSelectorLinearLayout btnVipIntro;


    /**
     * Editing-tool tiles; all of them are RelativeLayouts, so taps on them take the ViewGroup
     * branch of onViewClicked.
     */
    @BindView(R.id.btn_cutDuration)
    RelativeLayout btnCutDuration;
    @BindView(R.id.btn_merge)
    RelativeLayout btnMerge;
    @BindView(R.id.btn_addWatermark)
    RelativeLayout btnAddWatermark;
    @BindView(R.id.btn_cutWatermark)
    RelativeLayout btnCutWatermark;
    @BindView(R.id.btn_blurWatermark)
    RelativeLayout btnBlurWatermark;
    @BindView(R.id.btn_addBGM)
    RelativeLayout btnAddBGM;
    @BindView(R.id.btn_rotate)
    RelativeLayout btnRotate;
    @BindView(R.id.btn_scale)
    RelativeLayout btnScale;
    @BindView(R.id.btn_extractBGM)
    RelativeLayout btnExtractBGM;
    @BindView(R.id.btn_hFlip)
    RelativeLayout btnHFlip;
    @BindView(R.id.btn_vFlip)
    RelativeLayout btnVFlip;
    @BindView(R.id.btn_reverse)
    RelativeLayout btnReverse;
    @BindView(R.id.btn_speed)
    RelativeLayout btnSpeed;
    @BindView(R.id.btn_compress)
    RelativeLayout btnCompress;
    /**
     * Badge images that refreshVipVisibility shows to paying users and hides from others.
     */
    @BindView(R.id.iv_album_vip_img_1)
    ImageView ivAlbumVipImg1;
    @BindView(R.id.iv_album_vip_img_2)
    ImageView ivAlbumVipImg2;
    @BindView(R.id.iv_album_vip_img_3)
    ImageView ivAlbumVipImg3;
    @BindView(R.id.iv_album_vip_img_4)
    ImageView ivAlbumVipImg4;
    @BindView(R.id.iv_album_vip_img_5)
    ImageView ivAlbumVipImg5;
    @BindView(R.id.iv_album_vip_img_6)
    ImageView ivAlbumVipImg6;
    @BindView(R.id.iv_album_vip_img_spys)
    ImageView ivAlbumVipImgSpys;
    @BindView(R.id.iv_album_vip_img_sppy)
    ImageView ivAlbumVipImgSppy;
    @BindView(R.id.iv_album_vip_img_sppj)
    ImageView ivAlbumVipImgSppj;

    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView assumes the view was created
     * through this fragment's onCreateView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_index_jy, container, false);
        // Binding must come before any field access below; until then every @BindView field is
        // null.
        unbinder = ButterKnife.bind(this, rootView);

        // PicassoLoader receives the drawable resource ids below as the banner's image paths.
        banner.setImageLoader(new PicassoLoader());
        List<Integer> imagePath = new ArrayList<>();
        imagePath.add(R.drawable.banner_1);
        imagePath.add(R.drawable.banner_2);
        banner.setImages(imagePath);
        // start() comes after setImages so the banner begins with both images already set.
        banner.start();

        // Visibility is set once the views are bound, so the first frame already reflects the
        // config switches and payment state.
        refreshVipVisibility();
        return rootView;
    }


    /**
     * Safe to call again whenever config or payment state may have changed, but only while the
     * view is bound. If any step throws, the catch block swallows it and every later view keeps
     * its old visibility.
     */
    public void refreshVipVisibility() {
        try {
            // Fetches the config once per switch; each switch alone decides between VISIBLE and
            // GONE for its entry.
            btnVipZiliao.setVisibility(AppConfigManager.getAppConfig(getActivity()).isWeixinSwitch() ? View.VISIBLE : View.GONE);
            btnDouYin.setVisibility(AppConfigManager.getAppConfig(getActivity()).isDouyinSwitch() ? View.VISIBLE : View.GONE);

            // The payment flag is read once so that the intro entry and all nine badges agree for
            // this refresh.
            boolean vip = OrderBeanV2.hasPay();
            btnVipIntro.setVisibility(vip ? View.VISIBLE : View.GONE);

            ivAlbumVipImg1.setVisibility(vip ? View.VISIBLE : View.GONE);
            ivAlbumVipImg2.setVisibility(vip ? View.VISIBLE : View.GONE);
            ivAlbumVipImg3.setVisibility(vip ? View.VISIBLE : View.GONE);
            ivAlbumVipImg4.setVisibility(vip ? View.VISIBLE : View.GONE);
            ivAlbumVipImg5.setVisibility(vip ? View.VISIBLE : View.GONE);
            ivAlbumVipImg6.setVisibility(vip ? View.VISIBLE : View.GONE);
            ivAlbumVipImgSppy.setVisibility(vip ? View.VISIBLE : View.GONE);
            ivAlbumVipImgSpys.setVisibility(vip ? View.VISIBLE : View.GONE);
            ivAlbumVipImgSppj.setVisibility(vip ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Errors are only printed, so the screen stays up with whatever visibility was already
            // applied.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings, so calls to refreshVipVisibility after this hit null
        // fields and end in its catch block.
        unbinder.unbind();
    }

    // Passes the label of the clicked item (or its first TextView child) on
    @OnClick({R.id.btn_addWatermark, R.id.btn_cutWatermark, R.id.btn_blurWatermark, R.id.btn_cutDuration,
            R.id.btn_rotate, R.id.btn_scale, R.id.btn_compress, R.id.btn_merge,
            R.id.btn_speed, R.id.btn_hFlip, R.id.btn_addBGM, R.id.btn_vFlip, R.id.btn_reverse, R.id.btn_extractBGM})
    public void onViewClicked(View view) {
        // Only direct children are checked, in order, and the first TextView wins. For a tile
        // holding an ImageView and then a TextView, the TextView's text is shared. A group with no
        // direct TextView child shares nothing.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = vg.getChildAt(i);
                if (childAt instanceof TextView) {
                    TextView textView = (TextView) childAt;
                    ShareUtils.share(getActivity(), textView.getText().toString(), null);
                    return;
                }
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            ShareUtils.share(getActivity(), textView.getText().toString(), null);
        }
    }


    /**
     * Unlike onViewClicked, this handler catches its own failures, such as a null activity or a
     * failed cast, and only prints them.
     */
    @OnClick({R.id.btn_feedback, R.id.btn_vip_intro, R.id.btn_guider, R.id.btn_my_video, R.id.btn_vip_ziliao,
            R.id.btn_local_video})
    public void onTopItemClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_vip_intro:
                    PayUtils.gotoPersonalDataUI(getActivity());
                    break;
                case R.id.btn_feedback:
                    BaseUtils.openFeedback(getActivity());
                    break;
                case R.id.btn_guider:
                    WebHtmlUI.openUrl(getActivity(), "新手教程", "http://www.videotools.example/new.html");
                    break;
                // Casts the host to the main activity and switches to its tab at index 2. A
                // different host activity throws ClassCastException, which is caught below.
                case R.id.btn_my_video:
                    ((jaltatecMainActivity) getActivity()).selectTab(2);
                    break;
                case R.id.btn_vip_ziliao:
                    WebHtmlUI.openUrl(getActivity(), "VIP资料", AppConfigManager.getAppConfig(getActivity()).getVip_ziliao_url());
                    break;
                // Opens the same screen as the douyin cache entry in onCacheItemClicked: source
                // code 1, the douyin title and the douyin tip.
                case R.id.btn_local_video:
                    SuperLocalVideoefounderActivity.start(getActivity(), 1, getString(R.string.item_douyin), AppConfigManager.getAppConfig(getActivity()).getTipDouyin());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_douyin_video, R.id.btn_qq_video, R.id.btn_wechat_video, R.id.btn_taobao_video})
    public void onCacheItemClicked(View view) {
        try {
            Context context = getActivity();
            // Looked up once and shared by every case; a null activity makes getString throw, and
            // the catch below absorbs it.
            AppConfigVO appConfig = AppConfigManager.getAppConfig(context);
            switch (view.getId()) {
                // The source codes paired with titles and tips here are douyin 1, wechat 2, qq 3
                // and taobao 4.
                case R.id.btn_douyin_video:
                    SuperLocalVideoefounderActivity.start(context, 1, context.getString(R.string.item_douyin), appConfig.getTipDouyin());
                    break;
                case R.id.btn_qq_video:
                    SuperLocalVideoefounderActivity.start(context, 3, context.getString(R.string.item_qq_video), appConfig.getTipQQ());
                    break;
                case R.id.btn_wechat_video:
                    SuperLocalVideoefounderActivity.start(context, 2, context.getString(R.string.item_wechat_video), appConfig.getTipWechat());
                    break;
                case R.id.btn_taobao_video:
                    SuperLocalVideoefounderActivity.start(context, 4, context.getString(R.string.item_taobao_video), appConfig.getTipTaobao());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
