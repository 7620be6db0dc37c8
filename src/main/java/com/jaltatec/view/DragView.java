/*
 * Lets the user drag boxes around this layout and, unless a box is fixed in size, resize one by
 * dragging its bottom-right corner. Each box has its own BoxTouch listener, which picks move or
 * resize at touch-down and applies the finger's raw movement on each move event, clamped to this
 * view's bounds. New boxes go in as child 0, so they are drawn beneath earlier ones, while the
 * list keeps the order added.
 */
package com.jaltatec.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds boxes the user moves by dragging and, unless fixed in size, resizes by dragging their
 * bottom-right corner. Boxes stay inside this view.
 */
public class DragView extends FrameLayout {
    private final List<View> mMoveLayoutList = new ArrayList<>();

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a box inflated from layout at (l, t, r, b) as child 0. */
    public void addDragView(int layout, int l, int t, int r, int b, boolean fixedSize, boolean keepRatio) {
        View box = LayoutInflater.from(getContext()).inflate(layout, this, false);
        // Size comes from the edges: l=10, r=110, t=20, b=70 gives a 100 by 50 box, which is then
        // placed by setX and setY rather than by layout margins.
        addView(box, 0, new LayoutParams(r - l, b - t));
        box.setX(l);
        box.setY(t);
        box.setOnTouchListener(new BoxTouch(fixedSize, keepRatio));
        mMoveLayoutList.add(box);
    }

    public List<View> getmMoveLayoutList() {
        return mMoveLayoutList;
    }

    /** Shows the image file as the background of the boxes. */
    public void setBG(String imagePath) {
        for (View box : mMoveLayoutList) {
            box.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(imagePath)));
        }
    }

    private class BoxTouch implements OnTouchListener {
        private final boolean fixedSize;
        private final boolean keepRatio;
        private boolean resizing;
        private float lastX;
        private float lastY;

        BoxTouch(boolean fixedSize, boolean keepRatio) {
            this.fixedSize = fixedSize;
            this.keepRatio = keepRatio;
        }

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            // The corner square is 24dp; at density 2 that is 48 pixels, which is also the
            // smallest width or height a resize allows.
            float corner = 24 * getResources().getDisplayMetrics().density;
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                resizing = !fixedSize && e.getX() > v.getWidth() - corner && e.getY() > v.getHeight() - corner;
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                // Raw screen coordinates are used because the box moves under the finger, so
                // coordinates local to it would shift during the drag.
                float dx = e.getRawX() - lastX;
                float dy = e.getRawY() - lastY;
                if (resizing) {
                    // Width stays between the corner size and the room to the right: with the
                    // parent 500 wide, the box at x 300 and 150 wide, and dx 80, it is min(230,
                    // 200) = 200.
                    int w = (int) Math.max(corner, Math.min(v.getWidth() + dx, getWidth() - v.getX()));
                    // With keepRatio the height follows the old aspect, so 150 by 100 widened to
                    // 200 gives 133 after integer division; it is not clamped, hence the bottom
                    // check below.
                    int h = keepRatio ? w * v.getHeight() / v.getWidth()
                            : (int) Math.max(corner, Math.min(v.getHeight() + dy, getHeight() - v.getY()));
                    if (v.getY() + h <= getHeight()) {
                        v.getLayoutParams().width = w;
                        v.getLayoutParams().height = h;
                        v.requestLayout();
                    }
                } else {
                    v.setX(Math.max(0, Math.min(v.getX() + dx, getWidth() - v.getWidth())));
                    v.setY(Math.max(0, Math.min(v.getY() + dy, getHeight() - v.getHeight())));
                }
            }
            // Stored on every event, including down, so the first move is measured from where the
            // touch began.
            lastX = e.getRawX();
            lastY = e.getRawY();
            return true;
        }
    }
}
