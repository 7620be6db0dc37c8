/*
 * Static helpers that read the default display's width in pixels, resolve a theme attribute to a
 * color, and convert density-independent pixels to whole pixels.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

public class DisplayUtil {
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size.x;
    }

    public static int getAttrColor(Context c, int attr) {
        TypedArray ta = c.obtainStyledAttributes(new TypedValue().data, new int[] { attr });
        // Falls back to 0 when the attribute holds no color.
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }

    public static int dipToPx(Context c, float dp) {
        // Rounds to the nearest pixel; for example 10 dp at density 1.5 gives 15 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, c.getResources().getDisplayMetrics()));
    }
}
