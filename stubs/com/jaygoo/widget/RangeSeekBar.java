package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaltatec.videoediting.RangeChangeListener;

/**
 * Stand-in for the RangeSeekBar library (com.jaygoo.widget), which no registry serves: two thumbs
 * on a track between min and max; dragging the nearer thumb tells the listener with isFromUser
 * true, setValue with false. setValue(v) sets the right thumb with the left one at min.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float min;
    private float max = 100;
    private float leftValue;
    private float rightValue;
    private int progressColor = 0xff4bc0ff;
    private int progressDefaultColor = 0xffd7d7d7;
    private boolean draggingLeft;
    private RangeChangeListener listener;

    /**
     * No XML attributes are read here, so the range starts at 0 to 100 and the colors at their
     * defaults whatever the layout sets, while the library reads its own rsb_ attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 2);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(leftValue, rightValue);
    }

    public void setValue(float value) {
        setValue(min, value);
    }

    public void setValue(float left, float right) {
        leftValue = clamp(left);
        rightValue = Math.max(leftValue, clamp(right));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressDefaultColor(int color) {
        progressDefaultColor = color;
        invalidate();
    }

    public void setOnRangeChangedListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float xOf(float value) {
        return radius + (getWidth() - 2 * radius) * (max > min ? (value - min) / (max - min) : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (radius * 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(progressDefaultColor);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(progressColor);
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, paint);
        canvas.drawCircle(xOf(leftValue), y, radius, paint);
        canvas.drawCircle(xOf(rightValue), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float l = xOf(leftValue);
                float r = xOf(rightValue);
                draggingLeft = l == r ? x < l : Math.abs(x - l) < Math.abs(x - r);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float value = clamp(min + (x - radius) / (getWidth() - 2 * radius) * (max - min));
                if (draggingLeft) {
                    leftValue = Math.min(value, rightValue);
                } else {
                    rightValue = Math.max(value, leftValue);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, rightValue, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
