/*
 * Lets Glide load java.net.URL models as InputStreams by wrapping each URL in a GlideUrl and
 * handing it to the GlideUrl-to-InputStream loader the registry supplies. The nested Factory
 * fetches that delegate from the MultiModelLoaderFactory when Glide builds the loader, so fetching
 * is left to the delegate.
 */
package com.jaltatec.videoediting;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamModelLoader implements ModelLoader<URL, InputStream> {

    private final ModelLoader<GlideUrl,InputStream> delegate;

    public UrlStreamModelLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL url, int width, int height, Options options) {

        return delegate.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        // Claims every URL, so Glide always offers URL models to this loader; success depends on
        // the delegate.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlStreamModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        /**
         * The factory holds nothing of its own, so there is nothing to release.
         */
        @Override
        public void teardown() {
        }
    }

}
