package com.android.vy;

import java.util.Map;

/** Stand-in for the maker's reward-video ads (com.android.vy), which are not rebuilt. */
public abstract class AbstractRewardVideo {

    public interface XmbRewardVideoADListener {
        void onReward(Map<String, Object> map);

        void onNotReady();

        void onPoppingError();
    }

    public abstract void showAd();
}
