package com.obdator.audio.Models;

/** One search result shown as a track card. */
public class ItemModel {

    public String TrackDuration;
    public String Title;
    public String UploadedBy;
    public String UserViews;
    public String Video_id;
    public String Thumbnail_url;
}
