/*
 * A thin wrapper over the anyaudio SharedPreferences file. getInstance builds a new object on each
 * call, but every instance reads and writes the same file, so state is shared through the file
 * rather than through the object. Each setter writes with apply, which updates the in-memory value
 * at once and writes to disk later.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * AnyAudio settings, the stored queue and the current track, kept in SharedPreferences. The queue
 * is four '#'-joined strings (urls, names, labels, dates) that QueueManager builds.
 */
public class AppSettings {

    private final Context context;
    private final SharedPreferences prefs;

    private AppSettings(Context context) {
        // The application context is kept so that an instance never holds on to an activity.
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("anyaudio", Context.MODE_PRIVATE);
    }

    /**
     * No caching: two calls give two objects over the same preferences.
     */
    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public String getUrlKey() {
        // Returns an empty string when nothing is stored, as after clearAll.
        return prefs.getString("urls", "");
    }

    public String getNameKey() {
        return prefs.getString("names", "");
    }

    public String getLabelKey() {
        return prefs.getString("labels", "");
    }

    public String getDateKey() {
        return prefs.getString("dates", "");
    }

    /** Stores the whole joined string; the caller has already appended the new entry to it. */
    public void appendUrl(String urls) {
        prefs.edit().putString("urls", urls).apply();
    }

    public void appendName(String names) {
        // Like appendUrl, this stores the full joined string it is given.
        prefs.edit().putString("names", names).apply();
    }

    public void appendLabel(String labels) {
        prefs.edit().putString("labels", labels).apply();
    }

    public void appendDate(String dates) {
        prefs.edit().putString("dates", dates).apply();
    }

    /** Empties the stored queue; the other settings stay. */
    public void clearAll() {
        // The four keys are removed in one edit, so they are emptied together.
        prefs.edit().remove("urls").remove("names").remove("labels").remove("dates").apply();
    }

    public void setSelection(int position) {
        prefs.edit().putInt("selected", position).apply();
    }

    public void setSelected(int position) {
        // Uses the same key as setSelection; both names store the index under selected.
        setSelection(position);
    }

    public boolean isShowIcon() {
        // The show-icon, sound, vibration and notification settings all default to true until set.
        return prefs.getBoolean("show_icon", true);
    }

    public int getScreenWidth() {
        // Read in pixels from the display metrics, not from the preferences.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void saveTitle(String title) {
        prefs.edit().putString("title", title).apply();
    }

    public void saveThumbnail(String thumbnail) {
        prefs.edit().putString("thumbnail", thumbnail).apply();
    }

    public void saveUploader(String uploader) {
        prefs.edit().putString("uploader", uploader).apply();
    }

    public void saveVideoId(String videoId) {
        prefs.edit().putString("video_id", videoId).apply();
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean("sound", true);
    }

    public void setSoundEnabled(boolean enabled) {
        prefs.edit().putBoolean("sound", enabled).apply();
    }

    public boolean isVibrationEnabled() {
        return prefs.getBoolean("vibration", true);
    }

    public void setVibrationEnabled(boolean enabled) {
        prefs.edit().putBoolean("vibration", enabled).apply();
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean("notification", true);
    }

    public void setNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean("notification", enabled).apply();
    }
}
