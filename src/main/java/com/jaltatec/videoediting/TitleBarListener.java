package com.jaltatec.videoediting;

import android.view.View;

/** Clicks on a TitleBar's left button, title and right button. */
public interface TitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
