/*
 * A mutable Serializable set of options for opening the edit screen, with one plain getter and
 * setter per field. Every field is a primitive or a String, so the whole bean serializes with no
 * further requirements.
 */
package com.jaltatec.vedit.bean;

import java.io.Serializable;

/**
 * What the edit screen is opened with: title and tip are string res ids (0 = none), the video to
 * edit (null = pick one), and which tools show.
 */
public class VideoEditParameterBean implements Serializable {
    private int title;
    private int tip;
    /**
     * Null by default, so a bean whose setVideoPath was never called leads to picking a video.
     */
    private String videoPath;
    /**
     * All the open* flags start false, so a fresh bean turns on no tool until that tool's setter
     * is called.
     */
    private boolean openCutDuration;
    private boolean openCompress;
    private boolean openRotate;
    private boolean openSpeed;
    private boolean openPickAudio;
    private boolean openScale;
    private boolean openDragView;
    private boolean openAddPic;
    private boolean openMergeVideo;
    private boolean VIPFunction;
    /**
     * Defaults to 0 until set; nothing in this class ties it to openDragView.
     */
    private int dragViewLayout;

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isOpenCutDuration() {
        return openCutDuration;
    }

    public void setOpenCutDuration(boolean openCutDuration) {
        this.openCutDuration = openCutDuration;
    }

    public boolean isOpenCompress() {
        return openCompress;
    }

    public void setOpenCompress(boolean openCompress) {
        this.openCompress = openCompress;
    }

    public boolean isOpenRotate() {
        return openRotate;
    }

    public void setOpenRotate(boolean openRotate) {
        this.openRotate = openRotate;
    }

    public boolean isOpenSpeed() {
        return openSpeed;
    }

    public void setOpenSpeed(boolean openSpeed) {
        this.openSpeed = openSpeed;
    }

    public boolean isOpenPickAudio() {
        return openPickAudio;
    }

    public void setOpenPickAudio(boolean openPickAudio) {
        this.openPickAudio = openPickAudio;
    }

    public boolean isOpenScale() {
        return openScale;
    }

    public void setOpenScale(boolean openScale) {
        this.openScale = openScale;
    }

    public boolean isOpenDragView() {
        return openDragView;
    }

    public void setOpenDragView(boolean openDragView) {
        this.openDragView = openDragView;
    }

    public boolean isOpenAddPic() {
        return openAddPic;
    }

    public void setOpenAddPic(boolean openAddPic) {
        this.openAddPic = openAddPic;
    }

    public boolean isOpenMergeVideo() {
        return openMergeVideo;
    }

    public void setOpenMergeVideo(boolean openMergeVideo) {
        this.openMergeVideo = openMergeVideo;
    }

    public boolean isVIPFunction() {
        return VIPFunction;
    }

    public void setVIPFunction(boolean VIPFunction) {
        this.VIPFunction = VIPFunction;
    }

    public int getDragViewLayout() {
        return dragViewLayout;
    }

    public void setDragViewLayout(int dragViewLayout) {
        this.dragViewLayout = dragViewLayout;
    }
}
