/*
 * Tests the app's Glide pieces. It checks that the data-URL loader decodes base64 payloads, that
 * the content-URI loader resolves a file path from a test ContentProvider, that the URL loader
 * passes its work to a GlideUrl loader, and that BitmapEncoder compresses bitmaps and recycles
 * them. A shared helper runs a fetcher and collects either its data or its error.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import okio.Okio;

@RunWith(RobolectricTestRunner.class)
public class DataUrlLoaderTest {

    /**
     * Slot 0 holds the data and slot 1 holds the exception. Results are captured only if the
     * fetcher calls back before loadData returns, because cleanup runs right after it.
     */
    static <T> Object[] load(ModelLoader<T, ?> loader, T model) {
        final Object[] out = new Object[2];
        DataFetcher<?> fetcher = loader.buildLoadData(model, 1, 1, new Options()).fetcher;
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
            public void onDataReady(Object data) { out[0] = data; }
            public void onLoadFailed(Exception e) { out[1] = e; }
        });
        fetcher.cleanup();
        return out;
    }

    @Test
    public void dataUrlDecodesBase64AndFailsOnBadUrls() throws Exception {
        // The factory is built with null, so the data-URL loader must not need the multi-model
        // factory.
        ModelLoader<String, InputStream> loader = new DataUrlLoader.DataUrlStreamFactory().build(null);
        String url = "data:image/png;base64," + Base64.encodeToString(new byte[] {7, 8, 9}, Base64.DEFAULT);
        assertTrue(loader.handles(url));
        assertArrayEquals(new byte[] {7, 8, 9}, Okio.buffer(Okio.source((InputStream) load(loader, url)[0])).readByteArray());
        // A URL with no comma has no payload and fails with IllegalArgumentException.
        assertTrue(load(loader, "data:image/png;base64")[1] instanceof IllegalArgumentException);
        // A payload without the base64 marker also fails with IllegalArgumentException.
        assertTrue(load(loader, "data:image/png,AAAA")[1] instanceof IllegalArgumentException);
    }

    /**
     * Test provider that returns a cursor with the requested projection. It adds a row only for
     * path /1, holding one value, so the loader must ask for a single column.
     */
    public static class Files extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            if (u.getPath().equals("/1")) c.addRow(new Object[] {"/sdcard/a.mp4"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void fileUriResolvesDataColumn() {
        Robolectric.setupContentProvider(Files.class, "files");
        ModelLoader<Uri, File> loader = new FileUriLoader.Factory(RuntimeEnvironment.getApplication()).build(null);
        assertTrue(loader.handles(Uri.parse("content://files/1")));
        // Only content URIs are accepted; a file-scheme URI is rejected.
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.mp4")));
        assertEquals(new File("/sdcard/a.mp4"), load(loader, Uri.parse("content://files/1"))[0]);
        // An empty cursor for path /2 makes the load fail with FileNotFoundException.
        assertTrue(load(loader, Uri.parse("content://files/2"))[1] instanceof java.io.FileNotFoundException);
    }

    @Test
    public void urlGoesToGlideUrlLoader() throws Exception {
        URL url = new URL("http://localhost/a.png");
        ModelLoader<URL, InputStream> loader = new UrlStreamModelLoader(new HttpGlideUrlLoader());
        assertTrue(loader.handles(url));
        // The source key is the GlideUrl built from the same URL, which shows the request went to
        // the wrapped loader.
        assertEquals(new GlideUrl(url), loader.buildLoadData(url, 1, 1, new Options()).sourceKey);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapEncoderCompressesAndRecycles() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        byte[] jpeg = new BitmapEncoder().encode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter())).get();
        // FF D8 is the JPEG start-of-image marker, so the default format is JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // The encoder recycles the source bitmap after compressing it, so a fresh bitmap is
        // created for the next case.
        assertTrue(bitmap.isRecycled());
        bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A PNG file begins with byte 0x89 followed by P, so byte 1 confirms the PNG format passed
        // to the constructor.
        assertEquals('P', new BitmapEncoder(Bitmap.CompressFormat.PNG, 0).encode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter())).get()[1]);
    }
}
