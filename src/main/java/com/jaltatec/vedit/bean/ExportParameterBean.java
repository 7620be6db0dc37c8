/*
 * A mutable Serializable holder with one plain getter and setter per field and no checks. The edit
 * screen fills it and export reads it. Fields that are never set keep Java defaults: false, 0, 0.0
 * and null.
 */
package com.jaltatec.vedit.bean;

import com.lansosdk.videoeditor.MediaInfo;

import java.io.Serializable;

/**
 * What the edit screen hands to export: times in ms, rotate as a code (1 = 90, 2 = 270), the crop
 * box in video pixels, and the videos to merge in merge mode.
 */
public class ExportParameterBean implements Serializable {
    private boolean VIPFunction;
    private int title;
    /**
     * Java serialization of the bean writes this object too. A non-null value must therefore be of
     * a Serializable class, or writing the bean fails.
     */
    private MediaInfo mediaInfo;
    private int timeBegin;
    private int timeEnd;
    /**
     * compressRate and speed default to 0.0, not 1, when never set, so a reader cannot tell an
     * unset value from zero.
     */
    private float compressRate;
    private int rotate;
    private float speed;
    private String audioSrc;
    private int scaleWidth;
    private int scaleHeight;
    private int cutWidth;
    private int cutHeight;
    private int cutX;
    private int cutY;
    private String logoImgPath;
    /**
     * setVideos keeps the caller's array rather than a copy, so later changes to that array show
     * through getVideos.
     */
    private String[] videos;

    public boolean isVIPFunction() {
        return VIPFunction;
    }

    public void setVIPFunction(boolean VIPFunction) {
        this.VIPFunction = VIPFunction;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public int getTimeBegin() {
        return timeBegin;
    }

    /**
     * Nothing checks that timeBegin is below timeEnd; each setter stores its value as given.
     */
    public void setTimeBegin(int timeBegin) {
        this.timeBegin = timeBegin;
    }

    public int getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(int timeEnd) {
        this.timeEnd = timeEnd;
    }

    public float getCompressRate() {
        return compressRate;
    }

    public void setCompressRate(float compressRate) {
        this.compressRate = compressRate;
    }

    public int getRotate() {
        return rotate;
    }

    /**
     * Any int is accepted; values other than the rotate codes are not rejected here.
     */
    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getAudioSrc() {
        return audioSrc;
    }

    public void setAudioSrc(String audioSrc) {
        this.audioSrc = audioSrc;
    }

    public int getScaleWidth() {
        return scaleWidth;
    }

    public void setScaleWidth(int scaleWidth) {
        this.scaleWidth = scaleWidth;
    }

    public int getScaleHeight() {
        return scaleHeight;
    }

    public void setScaleHeight(int scaleHeight) {
        this.scaleHeight = scaleHeight;
    }

    public int getCutWidth() {
        return cutWidth;
    }

    public void setCutWidth(int cutWidth) {
        this.cutWidth = cutWidth;
    }

    public int getCutHeight() {
        return cutHeight;
    }

    public void setCutHeight(int cutHeight) {
        this.cutHeight = cutHeight;
    }

    public int getCutX() {
        return cutX;
    }

    public void setCutX(int cutX) {
        this.cutX = cutX;
    }

    public int getCutY() {
        return cutY;
    }

    public void setCutY(int cutY) {
        this.cutY = cutY;
    }

    public String getLogoImgPath() {
        return logoImgPath;
    }

    public void setLogoImgPath(String logoImgPath) {
        this.logoImgPath = logoImgPath;
    }

    public String[] getVideos() {
        return videos;
    }

    public void setVideos(String[] videos) {
        this.videos = videos;
    }
}
