package com.jaltatec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A clickable LinearLayout entry of the home screen; its pressed look comes from its background selector. */
public class XMBSelectorLinearLayout extends LinearLayout {

    public XMBSelectorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
