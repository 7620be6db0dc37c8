/*
 * A plain data holder; every field is public and mutable, and each getter returns its field
 * unchanged.
 */
package com.jaltatec.videoediting;

/** One queue entry: its name is shown as the title, its label as the subtitle. */
public class IconItem {

    public String name;
    public String label;
    public String url;
    public String date;
    public String title;

    public IconItem(String name, String label, String url, String date) {
        this.name = name;
        this.label = label;
        this.url = url;
        this.date = date;
        // title starts as a copy of name, so reassigning either field later leaves the other as it
        // was.
        this.title = name;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return label;
    }
}
