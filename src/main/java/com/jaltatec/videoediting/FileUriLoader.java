/*
 * Acts as a Glide loader that turns a Uri into a local File. The factory creates the loader, and
 * the loader keys each request by the Uri and creates a fetcher. The fetcher queries the content
 * resolver for the "_data" column and reports the path, or a failure, through Glide's callback.
 * UriUtils.handles decides which Uris are accepted.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Fetches {@link File} resources for {@link Uri}s using the content resolver
 * with the "_data" column.
 */
public final class FileUriLoader implements ModelLoader<Uri, File> {

    private final Context context;

    FileUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(Uri uri, int width, int height, Options options) {
        // Width, height and options are ignored, so the same Uri at any size gets the same cache
        // key.
        return new LoadData<>(new ObjectKey(uri), new MediaStoreFileFetcher(context, uri));
    }

    @Override
    public boolean handles(Uri model) {
        return UriUtils.handles(model);
    }

    public static final class Factory implements ModelLoaderFactory<Uri, File> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            return new FileUriLoader(context);
        }

        /**
         * Holds no resources, so there is nothing to release.
         */
        @Override
        public void teardown() {
        }
    }

    static class MediaStoreFileFetcher implements DataFetcher<File> {

        private static final String[] PROJECTION = { "_data" };

        private final Context context;
        private final Uri uri;

        MediaStoreFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super File> callback) {
            // The query runs synchronously on whichever thread calls loadData.
            Cursor cursor =
                    context.getContentResolver().query(uri, PROJECTION, null, null, null);
            // Stays null when the cursor is null or has no rows, which leads to the failure branch
            // below.
            String filePath = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws if the result lacks "_data"; the finally
                        // block still closes the cursor.
                        filePath =
                                cursor.getString(
                                        cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }
            // isEmpty covers both a null and an empty path, so either case reports
            // FileNotFoundException instead of a File.
            if (TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(
                        new FileNotFoundException("Failed to find file path for: " + uri));
                return;
            }

            // The path is passed on without checking that the file exists.
            File file = new File(filePath);
            callback.onDataReady(file);
        }

        /**
         * Nothing stays open after loadData and the query is not interruptible, so cleanup and
         * cancel do nothing.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
