/*
 * Contract for a bitmap cache keyed by URL strings that reports its current and maximum size.
 */
package com.jaltatec.videoediting;

import android.graphics.Bitmap;

public interface ImageCache {
    /**
     * Null object whose get returns null and whose put discards, so callers can use a cache
     * without null checks.
     */
    ImageCache NO_OP = new ImageCache() {
        @Override
        public int size() {
            return 0;
        }

        @Override
        public Bitmap get(String key) {
            return null;
        }

        @Override
        public void put(String key, Bitmap bitmap) {

        }

        @Override
        public int maxSize() {
            return 0;
        }
    };

    int size();

    Bitmap get(String url);

    void put(String url, Bitmap bitmap);

    int maxSize();
}
