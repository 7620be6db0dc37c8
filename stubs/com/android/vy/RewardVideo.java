package com.android.vy;

import android.app.Activity;

/** Stand-in for the maker's reward-video ad (com.android.vy), which is not rebuilt: no ad is ever ready. */
public class RewardVideo extends AbstractRewardVideo {
    private final XmbRewardVideoADListener listener;

    public RewardVideo(Activity activity, boolean preload, XmbRewardVideoADListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd() {
        listener.onNotReady();
    }
}
