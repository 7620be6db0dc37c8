/*
 * Screen fragment that binds its views with ButterKnife, then fills in the version, the VIP and
 * contact rows, the filing link and the share row. All listed item taps go through one switch in
 * onViewClicked. Support contacts resolve with precedence: switch value first, then the config
 * value, and for WeChat the hardcoded wechatId last. The Unbinder is created in onCreateView and
 * released in onDestroyView, so bound fields are only usable between those calls. Each section of
 * updateViews and all click handling is wrapped in try/catch that prints and continues.
 */
package com.jaltatec.videoeditings.fragment;

import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlUI;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import com.cazaea.sweetalert.SweetAlertDialog;
import com.jaltatec.util.AutoUpdateUtil;
import com.jaltatec.videoediting.AppConfigManager;
import com.jaltatec.videoediting.BaseFragment;
import com.jaltatec.videoediting.ClipboardUtils;
import com.jaltatec.videoediting.DeviceCodeUtils;
import com.jaltatec.videoediting.DialogHelper;
import com.jaltatec.videoediting.InputDialog;
import com.jaltatec.videoediting.PrefsChecker;
import com.jaltatec.videoediting.ShareHelper;
import com.jaltatec.videoediting.StringLookup;
import com.jaltatec.videoediting.StringUtils;
import com.jaltatec.videoediting.ThemeConfig;
import com.jaltatec.videoeditings.R;
import com.jaltatec.videoeditings.activity.OldManModeActivity;
import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.xmb.mta.util.XMBApi;
import com.xvx.sdk.payment.db.UserLoginDb;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;

public class AboutFragment extends BaseFragment {


    @BindView(R.id.iv_ic)
    ImageView ivIc;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.item_logout)
    RelativeLayout itemLogout;
    @BindView(R.id.item_update)
    RelativeLayout itemUpdate;
    @BindView(R.id.item_kf_wx)
    RelativeLayout itemKfwx;
    @BindView(R.id.item_kf_qq)
    RelativeLayout itemKfqq;
    @BindView(R.id.item_feed_back)
    RelativeLayout itemFeedBack;
    @BindView(R.id.item_vip)
    RelativeLayout itemVip;
    @BindView(R.id.item_code)
    RelativeLayout itemCode;
    @BindView(R.id.item_share)
    View item_share;


    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;

    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_kf_qq)
    TextView tvKfQQ;
    @BindView(R.id.tv_app_filings)
    TextView tv_app_filings;


    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder binder;

    /**
     * Config QQ value, kept so the item_kf_qq tap can apply the same precedence as the displayed
     * text.
     */
    String qqNumber;
    /**
     * Last fallback when neither the switch value nor the config supplies a WeChat contact.
     */
    String wechatId = "support_wx_0001";
    /**
     * Resolved once in onCreateView; the item_kf_wx tap copies this cached value.
     */
    String wxContact;

    @BindView(R.id.tv_old_man_toggle)
    TextView tv_old_man_toggle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come first because updateViews and every listener below use the bound
        // fields.
        binder = ButterKnife.bind(this, view);

        // 初始化视图和功能
        updateViews();

        // 设置长按事件监听器
        tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String content = "";
                // Dialog text is the app name, a blank line, then the app info block.
                content += StringLookup.getAppName() + "\n\n";
                content += BaseUtils.getAppInfo(getActivity());
                DialogHelper.show(getActivity(), content);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        // QQ 和微信联系方式：开关值优先，否则使用配置里的值

        qqNumber = AppConfigManager.getConfig(getActivity()).getQq();
        String effectiveQQ = PrefsChecker.valueOrDefault(AdSwitchUtils.Vs.kf_qq.value, qqNumber);
        // The result is wrapped in full-width parentheses, e.g. 10001 shows as （10001）.
        tvKfQQ.setText(String.format("（%s）", effectiveQQ));

        String wechatConfig = AppConfigManager.getConfig(getActivity()).getWeixin();
        wxContact = PrefsChecker.valueOrDefault(AdSwitchUtils.Vs.kf_wx.value, wechatConfig);
        // A second pass chains wechatId as a further default after the switch and config values.
        wxContact = PrefsChecker.valueOrDefault(wxContact, wechatId);

        tv_app_filings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the string resource unless valueOrDefault falls back to the public filing
                // site.
                String u = PrefsChecker.valueOrDefault(getString(R.string.app_filings_url),
                        "https://beian.miit.gov.cn");
                // ACTION_VIEW with the parsed URI lets the system choose a handler such as a
                // browser.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(u));
                BaseUtils.openIntent(i);
            }
        });

        // 分享入口显示/隐藏
        item_share.setVisibility(ShareHelper.isShareEnabled(getActivity()) ? View.VISIBLE : View.GONE);

        // Second call in onCreateView; each run only resets the version text and the VIP and
        // contact row visibility.
        updateViews();
        return view;
    }

    /**
     * Three independent try blocks, so a failure while setting the version does not stop the VIP
     * or contact rows from updating.
     */
    public void updateViews() {
        //version
        try {
            // getVersionName returns an empty string on failure, so this shows blank text instead
            // of throwing.
            tvVersion.setText(getVersionName(getActivity()));
        } catch (Exception e) {
            // 记录异常
            e.printStackTrace();
        }

        //VIP
        try {
            // The VIP row follows the global Sws.C6 flag only; nothing here reads the config.
            if (AdSwitchUtils.Sws.C6.flag) {
                itemVip.setVisibility(View.VISIBLE);
            } else {
                itemVip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // 记录异常
            e.printStackTrace();
        }

        //KF
        try {
            // Both contact rows appear only when OrderBeanV2.hasPay() is true, which is checked
            // separately for each row.
            itemKfqq.setVisibility(OrderBeanV2.hasPay() ? View.VISIBLE : View.GONE);
            itemKfwx.setVisibility(OrderBeanV2.hasPay() ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            // 记录异常
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the value 1 counts as on; any other value shows the off label. Running in onResume
        // refreshes it after returning from OldManModeActivity.
        boolean enabled = ThemeConfig.getOldManMode() == 1;
        tv_old_man_toggle.setText(enabled ? "已打开" : "未打开");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView so the fragment stops referencing the
        // destroyed views.
        binder.unbind();
    }


    /**
     * All thirteen listed ids have a case below. A switch on R.id values compiles only where those
     * ids are constants, as in an application module.
     */
    @OnClick({R.id.item_vip, R.id.item_logout, R.id.item_kf_qq, R.id.item_kf_wx, R.id.item_feed_back, R.id.item_update, R.id.item_privacy_policy, R.id.item_agreement_title,R.id.item_personalinformation,R.id.item_shareinformation,R.id.item_code, R.id.item_old_man_mode, R.id.item_share})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_vip:
                    openPersonalData();
                    break;
                case R.id.item_logout:
                    showLogoutDialog();
                    break;
                case R.id.item_personalinformation:
                    com.jaltatec.videoeditings.activity.WebHtmlActivity.open(getActivity(), true, "个人信息收集清单", "https://www.company.example/docs/personal_information.html");
                    break;
                case R.id.item_shareinformation:
                    com.jaltatec.videoeditings.activity.WebHtmlActivity.open(getActivity(), true, "第三方共享个人信息清单", "https://www.company.example/docs/share_information.html");
                    break;
                case R.id.item_kf_qq:
                    // Precedence is recomputed at tap time, so a switch value changed since
                    // creation is used here, unlike the cached wxContact.
                    ClipboardUtils.copy(PrefsChecker.valueOrDefault(AdSwitchUtils.Vs.kf_qq.value, qqNumber));
                    com.blankj.utilcode.util.ToastUtils.鐑荰藮嵸("已复制QQ号，请打开QQ添加QQ好友");
                    break;
                case R.id.item_kf_wx:
                    // Copies using the same precedence as wxContact.
                    ClipboardUtils.copy(wxContact);
                    com.blankj.utilcode.util.ToastUtils.鐑荰藮嵸("已复制微信号，请打开微信添加微信好友");
                    break;
                case R.id.item_feed_back:
                    FeedbackUIV2.start(getActivity(), "建议反馈");
                    break;
                case R.id.item_update:
                    AutoUpdateUtil.checkUpdate(getActivity(), false);
                    break;
                case R.id.item_privacy_policy:
                    // The second string resource names an HTML file in assets, opened under the
                    // given title.
                    WebHtmlUI.start(getActivity(), getString(R.string.privacy_policy_title), getString(R.string.xmta_assets_html_file_name_privacy_policy));
                    break;
                case R.id.item_agreement_title:
                    WebHtmlUI.start(getActivity(), getString(R.string.user_agreement_title), getString(R.string.xmta_assets_html_file_name_user_agreement));
                    break;
                case R.id.item_code:
                    showServiceCodeDialog();
                    break;
                case R.id.item_old_man_mode:
                    openOldManMode();
                    break;
                case R.id.item_share:
                    ShareHelper.share(getActivity());
                    break;
            }
        } catch (Exception e) {
            // 记录异常
            e.printStackTrace();
        }
    }


    private void openOldManMode() {
        BaseUtils.startActivity(OldManModeActivity.class);
    }


    private void showLogoutDialog() {
        new InputDialog(getContext(), "账号注销(注销后账号所有信息将删除，请您谨慎操作)", "输入要注销的账号", null, "确定注销", "看看再说", new InputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(InputDialog dialog, String input) {
                // Empty input shows an error toast and leaves the dialog open; only non-empty
                // input submits and dismisses.
                if (StringUtils.isEmpty(input)) {
                    com.blankj.utilcode.util.ToastUtils.糎殻堌鋹蜱煴羅陰軀("要注销的账号不能为空");
                } else {
                    String content = "【账号注销-处理中】" + input;
                    // The request is sent as a feedback entry tagged "zhuxiao" with the logged-in
                    // user name and the typed account. Nothing is removed locally here.
                    XMBApi.sendFeedback("zhuxiao", "", UserLoginDb.getUserName(), content);
                    com.blankj.utilcode.util.ToastUtils.鐑荰藮嵸("已提交注销信息");
                    dialog.dismiss();
                }
            }
        }).show();
    }


    private void showServiceCodeDialog() {
        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("温馨提示")
                .setContentText("把手机机器码发送给客服更方便帮您解决问题:\n" + DeviceCodeUtils.getMachineCode())
                .setConfirmText("复制手机机器码")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", DeviceCodeUtils.getMachineCode());
                        // Replaces whatever is currently on the clipboard.
                        clipboard.setPrimaryClip(clip);
                        com.blankj.utilcode.util.ToastUtils.鐑荰藮嵸("手机机器码已经复制");
                        sweetAlertDialog.dismiss();
                    }
                })
                .setCancelText("取消")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }


    private void openPersonalData() {
        PayUtils.gotoPersonalDataUI(getActivity());
    }


    /**
     * Returns an empty string if the package lookup throws; the empty catch logs nothing.
     */
    public String getVersionName(Context context) {
        String appVersionName = "";
        try {
            appVersionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return appVersionName;
    }


}
