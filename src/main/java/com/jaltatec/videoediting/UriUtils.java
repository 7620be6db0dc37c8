package com.jaltatec.videoediting;

import android.content.ContentResolver;
import android.net.Uri;

public class UriUtils {

    /** Content Uris are the ones the content resolver can map to a file. */
    public static boolean handles(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }
}
