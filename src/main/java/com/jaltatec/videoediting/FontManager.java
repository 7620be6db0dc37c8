package com.jaltatec.videoediting;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/** Typefaces from assets/fonts, each loaded once. */
public class FontManager {

    private static final HashMap<String, Typeface> cache = new HashMap<>();
    private final Context context;

    private FontManager(Context context) {
        this.context = context;
    }

    public static FontManager getInstance(Context context) {
        return new FontManager(context);
    }

    public Typeface getTypeface(String asset) {
        Typeface typeface = cache.get(asset);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + asset);
            cache.put(asset, typeface);
        }
        return typeface;
    }
}
