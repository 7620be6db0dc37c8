/*
 * Lays out an EqualizerView at 100 by 200 pixels and draws it on a bitmap canvas, first before any
 * data arrives and then after FFT and waveform captures are passed to its capture listener. It
 * checks the computed line coordinates.
 */
package com.brinedor.fistd.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EqualizerViewTest {

    @Test
    public void drawsOneLinePerSampledFftBinOnceDataArrives() {
        EqualizerView v = new EqualizerView(RuntimeEnvironment.getApplication());
        v.layout(0, 0, 100, 200);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        // linePoints is null until FFT data has arrived, so drawing earlier computes no lines.
        assertNull(v.linePoints);

        // Each group of four bytes starts with the pair 3 and 4; the other bytes stay 0.
        byte[] fft = new byte[16];
        for (int i = 0; i < fft.length; i += 4) {
            fft[i] = 3;
            fft[i + 1] = 4;
        }
        v.captureListener.onFftDataCapture(null, fft, 44100);
        v.captureListener.onWaveFormDataCapture(null, new byte[16], 44100);
        v.draw(canvas);
        // The array holds four floats for each FFT byte (16 × 4 = 64), but only the first four
        // lines, one per sampled byte, are checked.
        assertEquals(64, v.linePoints.length);
        // 16 bytes every 4th sampled: 4 lines, each 13 dB, rising 94 px from the bottom.
        for (int i = 0; i < 4; i++) {
            // Both ends of each line have the same x, so every line is vertical, and the lines are
            // 16 pixels apart.
            assertEquals(16f * i, v.linePoints[4 * i], 0);
            assertEquals(16f * i, v.linePoints[4 * i + 2], 0);
            // Every line starts at the bottom edge, y = 200, and ends higher up at y = 106.
            assertEquals(200f, v.linePoints[4 * i + 1], 0);
            assertEquals(106f, v.linePoints[4 * i + 3], 0);
        }
    }
}
