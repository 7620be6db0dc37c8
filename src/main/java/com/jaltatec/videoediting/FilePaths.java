/*
 * Joins a directory and a name with the platform file separator.
 */
package com.jaltatec.videoediting;

import java.io.File;

public class FilePaths {

    public static String join(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
