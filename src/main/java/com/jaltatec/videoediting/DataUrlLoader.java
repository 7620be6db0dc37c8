/*
 * Glide model loader that turns "data:image" strings into decoded data without any network access.
 * buildLoadData pairs a cache key with a DataUrlFetcher, which runs the pluggable DataDecoder
 * synchronously inside loadData and reports either the result or an IllegalArgumentException to
 * Glide's callback. The fetcher keeps the decoded value so cleanup can hand it back to the same
 * decoder to close. DataUrlStreamFactory supplies the concrete decoder, which base64-decodes the
 * payload into an in-memory InputStream.
 */
package com.jaltatec.videoediting;

import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DataUrlLoader<Data> implements ModelLoader<String, Data> {

   private final DataDecoder<Data> decoder;

   public DataUrlLoader(DataDecoder<Data> decoder) {
     this.decoder = decoder;
   }

   @Override
   public LoadData<Data> buildLoadData(
       String model, int width, int height, Options options) {
     // The whole data URL is the cache key, so two identical URLs share one cache entry.
     return new LoadData<>(new ObjectKey(model), new DataUrlFetcher<>(model, decoder));
   }

   @Override
   public boolean handles(String model) {
     // Only the prefix is checked here, so a string like "data:image/svg+xml,..." is accepted and
     // then rejected later by the decoder.
     return model.startsWith("data:image");
   }

   static final class DataUrlFetcher<Data> implements DataFetcher<Data> {

     private final DataDecoder<Data> decoder;

     private final String url;
     /**
      * Stays null if decode threw or loadData never ran, which is why cleanup checks it.
      */
     private Data data;

     public DataUrlFetcher(String url, DataDecoder<Data> decoder) {
       this.url = url;
       this.decoder = decoder;
     }

     @Override
     public void loadData(Priority priority, DataCallback<? super Data> callback) {
       try {
         data = decoder.decode(url);
         callback.onDataReady(data);
       } catch (IllegalArgumentException e) {
         callback.onLoadFailed(e);
       }
     }

     @Override
     public void cleanup() {
       try {
         // data stays null when decode failed
         if (data != null) {
           decoder.close(data);
         }
       } catch (IOException e) {
         // Ignored.
       }
     }

     @Override
     public void cancel() {
       // Do nothing
     }

     @Override
     public Class<Data> getDataClass() {
       return decoder.getDataClass();
     }

     @Override
     public DataSource getDataSource() {
       // LOCAL because the bytes come from the model string itself.
       return DataSource.LOCAL;
     }
   }

   public interface DataDecoder<Data> {
     Data decode(String url) throws IllegalArgumentException;

     void close(Data data) throws IOException;

     Class<Data> getDataClass();
   }

   public static final class DataUrlStreamFactory implements ModelLoaderFactory<String, InputStream> {

     private final DataDecoder<InputStream> decoder =
       new DataDecoder<InputStream>() {
         @Override
         public InputStream decode(String url) {
           if (!url.startsWith("data:image")) {
             throw new IllegalArgumentException("Not a valid image data URL.");
           }

           // Only the first comma splits header from payload; for "data:image/png;base64,..." the
           // header is "data:image/png;base64".
           int commaIndex = url.indexOf(',');
           if (commaIndex == -1) {
             throw new IllegalArgumentException("Missing comma in data URL.");
           }
           if (!url.substring(0, commaIndex).endsWith(";base64")) {
             throw new IllegalArgumentException("Not a base64 image data URL.");
           }

           // Everything after the first comma is decoded as one block into a fresh in-memory
           // stream.
           byte[] data = Base64.decode(url.substring(commaIndex + 1), Base64.DEFAULT);
           return new ByteArrayInputStream(data);
         }

         @Override
         public void close(InputStream inputStream) throws IOException {
           inputStream.close();
         }

         @Override
         public Class<InputStream> getDataClass() {
           return InputStream.class;
         }
       };

     @Override
     public final ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
       // Each loader built here shares the one decoder instance, which holds no state.
       return new DataUrlLoader<>(decoder);
     }

     @Override
     public void teardown() {
     }

   }

}
