/*
 * Compresses a Glide bitmap resource into a byte-array resource in the chosen format and quality,
 * then releases the bitmap resource.
 */
package com.jaltatec.videoediting;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder implements ResourceEncoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapEncoder() {
        // Defaults to JPEG at quality 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> encode(Resource<Bitmap> bitmapResource) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = bitmapResource.get();
        bitmap.compress(this.format, this.quality, os);
        // Recycling comes after compress because the bitmap must still be readable while its
        // pixels are written.
        bitmapResource.recycle();
        return new SimpleResource<byte[]>(os.toByteArray());
    }
}
