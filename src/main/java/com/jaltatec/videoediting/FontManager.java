/*
 * A lazily created, process-wide cache of typefaces loaded from assets; getInstance is
 * synchronized.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Loads the fonts of assets/fonts once each. */
public class FontManager {
    private static FontManager instance;
    private final Context context;
    private final Map<String, Typeface> fonts = new HashMap<>();

    private FontManager(Context context) {
        // Keeps the application context so the singleton never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; context arguments on later calls are ignored.
     */
    public static synchronized FontManager getInstance(Context context) {
        if (instance == null) {
            instance = new FontManager(context);
        }
        return instance;
    }

    /**
     * For example, getTypeface("a.ttf") reads fonts/a.ttf from assets on the first call, and later
     * calls return the cached Typeface.
     */
    public Typeface getTypeface(String asset) {
        Typeface typeface = fonts.get(asset);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + asset);
            fonts.put(asset, typeface);
        }
        return typeface;
    }
}
