/*
 * Draws a live spectrum of an audio session as vertical lines rising from the bottom edge.
 * setAudioSessionId attaches a Visualizer that delivers waveform and FFT captures to
 * captureListener. FFT bytes are only stored, while each waveform capture schedules a redraw, and
 * onDraw turns the latest FFT into line heights. Callers should call releaseVisualizer when done,
 * and setEnabled pauses or resumes capture.
 */
package com.brinedor.fistd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.audiofx.Visualizer;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jaltatec.videoeditings.R;

public class EqualizerView extends View {
    /**
     * Applied to the paint in init while still 0, which Android draws as one-pixel hairlines.
     */
    float strokeWidth;
    RectF bounds;
    Paint paint;
    Rect clipRect;
    /**
     * Reused drawLines buffer of x0, y0, x1, y1 groups, one group per drawn line.
     */
    float[] linePoints;
    byte[] fft;
    byte[] waveform;
    /**
     * Stride through the FFT bytes; drawSpectrum truncates it to an int, so with 4 only every
     * fourth byte pair becomes a line.
     */
    float sampleStep = 4;
    Visualizer visualizer;

    /**
     * Both callbacks arrive at the maximum capture rate, but only waveform data triggers
     * invalidation, so redraws follow waveform captures.
     */
    Visualizer.OnDataCaptureListener captureListener = new Visualizer.OnDataCaptureListener() {
        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate){
            setWaveform(bytes);
        }

        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            setFft(bytes);
        }
    };

    public EqualizerView(Context context) {
        super(context);
        this.init(context,null);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context,attrs);
    }

    public EqualizerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.RCAttrs).recycle();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setAntiAlias(true);
        this.bounds = new RectF();
        this.clipRect = new Rect();
    }

    public void setWaveColor(int color) {
        this.paint.setColor(color);
        this.invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The visualizer is null before setAudioSessionId and after releaseVisualizer.
        if(this.visualizer != null) {
            this.visualizer.setEnabled(enabled);
        }

    }

    /** Shows what the given audio session plays: its FFT and waveform captures, as fast as allowed. */
    public void setAudioSessionId(int audioSessionId) {
        // Releasing first means a new session never leaves the previous Visualizer capturing or
        // holding its native resources.
        releaseVisualizer();
        this.visualizer = new Visualizer(audioSessionId);
        // The two true flags request both waveform and FFT captures.
        this.visualizer.setDataCaptureListener(this.captureListener, Visualizer.getMaxCaptureRate(), true, true);
        this.visualizer.setEnabled(true);
    }

    public void releaseVisualizer() {
        if(this.visualizer != null) {
            this.visualizer.setEnabled(false);
            this.visualizer.release();
            // Nulling it lets setEnabled and repeated releases skip the freed instance.
            this.visualizer = null;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawSpectrum(canvas);
    }

    // Draws one vertical line per sampled FFT bin, its height taken from the bin's magnitude in dB.
    private void drawSpectrum(Canvas canvas) {
        if(this.fft == null) {
            return;
        }
        // The buffer is reallocated only when a longer FFT arrives, so repeated frames allocate
        // nothing.
        if(this.linePoints == null || this.linePoints.length<this.fft.length*4) {
            this.linePoints = new float[this.fft.length * 4];
        }

        int sampleStep = (int)this.sampleStep;
        this.bounds.set(0, 0, getWidth(), getHeight());
        for(int i = 0; i < this.fft.length / sampleStep; ++i) {
            // Lines are spaced 4 × step pixels apart: with step 4, i = 2 sits at x = 32.
            this.linePoints[4*i+2] = this.linePoints[4*i] = 4*i*sampleStep;
            // Squares a real and imaginary byte pair as ints: bytes 3 and 4 give 9 + 16 = 25.
            float amplitude = this.fft[sampleStep * i] * this.fft[sampleStep * i] + this.fft[sampleStep * i + 1] * this.fft[sampleStep * i + 1];
            // Continuing the example, 10·log10(25) ≈ 13.98 truncates to 13 dB.
            int dB = (int)(10 * Math.log10(amplitude));
            this.linePoints[4*i+1] = this.bounds.height();
            // The line runs from the bottom up by 2·(4·dB − 5): 13 dB gives height − 94.
            this.linePoints[4*i+3] = this.bounds.height() - 2 * (4 * dB - 5);
        }
        canvas.drawLines(this.linePoints, this.paint);
    }

    private void setFft(byte[] fft) {
        this.fft = fft;
    }

    private void setWaveform(byte[] waveform) {
        this.waveform = waveform;
        // postInvalidateOnAnimation defers onDraw to the next frame and may be called off the UI
        // thread.
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
