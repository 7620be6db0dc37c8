package com.jaltatec.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/** Loads banner images with Picasso: a drawable resource id or an address. */
public class PicassoLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Integer) {
            Picasso.with(context).load((Integer) path).into(imageView);
        } else {
            Picasso.with(context).load(String.valueOf(path)).into(imageView);
        }
    }
}
