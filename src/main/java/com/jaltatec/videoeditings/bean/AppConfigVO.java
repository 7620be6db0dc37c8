/*
 * Serializable settings holder for support contacts, page URLs, a trial count, a pay flag, four
 * per-app cache-clearing switches with their tip texts, and a list of cache directory paths.
 * Fields keep their initial values until a setter replaces them. Several switch getters AND the
 * stored value with a global flag from AdSwitchUtils.Sws, so a true result needs both sides to be
 * on. Other getters return the stored value unchanged.
 */
package com.jaltatec.videoeditings.bean;

import android.support.annotation.Keep;

import com.nil.vvv.utils.AdSwitchUtils;

import java.io.Serializable;

@Keep
public class AppConfigVO implements Serializable {


    /**
     * Defaults to false, and unlike the clear switches its getter applies no extra global gate.
     */
    private boolean paySwitch;

    private String qq = "123456789";

    /**
     * Starts at 3 unless setTrial_count replaces it.
     */
    private int trial_count = 3;
    private String guider_url;
    private String buy_agreement_url;
    private String vip_ziliao_url;

    private String weixin;

    /**
     * Raw stored values: isClearSwitchDouyin and isClearSwitchWechat return them as is, while
     * isDouyinSwitch, isWeixinSwitch, isClearSwitchQQ and isClearSwitchTaobao also require an
     * AdSwitchUtils.Sws flag.
     */
    private boolean clearSwitchDouyin;
    private boolean clearSwitchWechat;
    private boolean clearSwitchQQ;
    private boolean clearSwitchTaobao;

    private String tipDouyin = "这里会展示您最近看过的抖音视频缓存（无水印）";
    private String tipWechat = "微信的视频缓存";
    private String tipQQ = "QQ的视频缓存";
    private String tipTaobao = "淘宝的视频缓存";

    /**
     * Two default paths relative to external storage; setDouyinPaths swaps the whole array, and
     * getDouyinPaths hands back this same array, so a caller writing into it changes this object.
     */
    private String [] douyinPaths = new String[]{
            "/Android/data/com.ss.android.ugc.aweme/cache/cache",
            "/Android/data/com.ss.android.ugc.aweme/cache/cachev2"
    };

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getGuider_url() {
        return guider_url;
    }

    public void setGuider_url(String guider_url) {
        this.guider_url = guider_url;
    }

    public String getBuy_agreement_url() {
        return buy_agreement_url;
    }

    public void setBuy_agreement_url(String buy_agreement_url) {
        this.buy_agreement_url = buy_agreement_url;
    }

    public String getVip_ziliao_url() {
        return vip_ziliao_url;
    }

    public void setVip_ziliao_url(String vip_ziliao_url) {
        this.vip_ziliao_url = vip_ziliao_url;
    }

    public int getTrial_count() {
        return trial_count;
    }

    public void setTrial_count(int trial_count) {
        this.trial_count = trial_count;
    }

    public boolean isClearSwitchDouyin() {
        return clearSwitchDouyin;
    }

    public void setClearSwitchDouyin(boolean clearSwitchDouyin) {
        this.clearSwitchDouyin = clearSwitchDouyin;
    }

    public boolean isClearSwitchWechat() {
        return clearSwitchWechat;
    }

    public void setClearSwitchWechat(boolean clearSwitchWechat) {
        this.clearSwitchWechat = clearSwitchWechat;
    }

    public boolean isClearSwitchQQ() {
        // True only when both sides are true; a stored true with Sws.C4 off still yields false.
        return clearSwitchQQ && AdSwitchUtils.Sws.C4.flag;
    }

    public void setClearSwitchQQ(boolean clearSwitchQQ) {
        this.clearSwitchQQ = clearSwitchQQ;
    }

    public boolean isClearSwitchTaobao() {
        return clearSwitchTaobao && AdSwitchUtils.Sws.C5.flag;
    }

    public void setClearSwitchTaobao(boolean clearSwitchTaobao) {
        this.clearSwitchTaobao = clearSwitchTaobao;
    }

    public String getTipDouyin() {
        return tipDouyin;
    }

    public void setTipDouyin(String tipDouyin) {
        this.tipDouyin = tipDouyin;
    }

    public String getTipWechat() {
        return tipWechat;
    }

    public void setTipWechat(String tipWechat) {
        this.tipWechat = tipWechat;
    }

    public String getTipQQ() {
        return tipQQ;
    }

    public void setTipQQ(String tipQQ) {
        this.tipQQ = tipQQ;
    }

    public String getTipTaobao() {
        return tipTaobao;
    }

    public void setTipTaobao(String tipTaobao) {
        this.tipTaobao = tipTaobao;
    }

    public String[] getDouyinPaths() {
        return douyinPaths;
    }

    public void setDouyinPaths(String[] douyinPaths) {
        this.douyinPaths = douyinPaths;
    }

    public boolean isDouyinSwitch(){
        // Gated form of clearSwitchDouyin: false whenever Sws.C3 is off, even if the stored switch
        // is true.
        return clearSwitchDouyin && AdSwitchUtils.Sws.C3.flag;}

    public boolean isWeixinSwitch(){
        // Same gating as isDouyinSwitch, but for clearSwitchWechat with Sws.C2.
        return clearSwitchWechat && AdSwitchUtils.Sws.C2.flag;}


    public boolean isPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(boolean paySwitch) {
        this.paySwitch = paySwitch;
    }
}
