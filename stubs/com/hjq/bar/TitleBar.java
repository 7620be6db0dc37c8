package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltatec.videoediting.TitleBarListener;
import com.jaltatec.videoeditings.R;

/**
 * Stand-in for the TitleBar library (com.hjq.bar), which no registry serves: a back button, the
 * title and the right button (app:rightTitle), each click told to the listener.
 */
public class TitleBar extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // The left button always reads this fixed text and no leftTitle attribute is read, where
        // the library shows a back-arrow icon by default.
        left = add("返回", 0);
        title = add(a.getString(R.styleable.TitleBar_title), 1);
        right = add(a.getString(R.styleable.TitleBar_rightTitle), 0);
        a.recycle();
    }

    private TextView add(CharSequence text, int weight) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setTextColor(Color.WHITE);
        v.setTextSize(16);
        v.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        addView(v, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return v;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setOnTitleBarListener(final TitleBarListener listener) {
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftClick(v);
            }
        });
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleClick(v);
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick(v);
            }
        });
    }
}
