package com.dmcbig.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the media picker library's Media (com.dmcbig.mediapicker), which no registry serves: one picked file. */
public class Media implements Parcelable {
    /**
     * Keeps only path and name; the library's Media also carries type, size and time.
     */
    public String path;
    public String name;

    public Media(String path, String name) {
        this.path = path;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in.readString(), in.readString());
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
