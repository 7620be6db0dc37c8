/*
 * Shows the images as auto-flipping pages of a ViewFlipper that cannot be swiped and has no
 * indicator, unlike the library's Banner, which swipes a ViewPager and shows dots.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the banner library's Banner (com.youth.banner), which no registry serves: one page per
 * image, filled by the loader, turning every few seconds.
 */
public class Banner extends ViewFlipper {
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner start() {
        removeAllViews();
        for (Object image : images) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), image, view);
            addView(view);
        }
        setFlipInterval(3000);
        startFlipping();
        return this;
    }
}
