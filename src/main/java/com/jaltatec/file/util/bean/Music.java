/*
 * An immutable Serializable pair of a file path and a display name. Both are set once in the
 * constructor, so the object can travel in an Intent or Bundle extra.
 */
package com.jaltatec.file.util.bean;

import java.io.Serializable;

/** An audio file the audio picker returns. */
public class Music implements Serializable {
    private final String path;
    private final String name;

    public Music(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
