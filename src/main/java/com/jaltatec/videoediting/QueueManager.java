/*
 * Keeps a queue of IconItems in AppSettings as four '#'-separated strings, one each for urls,
 * labels, names and dates, kept aligned by position. addItem appends one value to each string and
 * may notify a single callback. getItems splits all four strings and zips them by index into
 * items. removeItem rebuilds the whole store from that list. getInstance hands out one lazily
 * created shared instance.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class QueueManager {
    private static QueueManager instance;
    private AppSettings store;
    private ItemCallback callback;
    /**
     * Static, so each constructor call overwrites it for every instance.
     */
    private static Context appContext;

    /**
     * These four lists are only caches; getItems replaces them from the store on every call.
     */
    private ArrayList<String> urls;
    private ArrayList<String> names;
    private ArrayList<String> labels;
    private ArrayList<String> dates;

    public QueueManager(Context context) {
        appContext = context;
        store = AppSettings.getInstance(context);
        urls = new ArrayList<>();
        names = new ArrayList<>();
        labels = new ArrayList<>();
        dates = new ArrayList<>();
    }

    public static QueueManager getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later context arguments are ignored once
            // the instance exists.
            instance = new QueueManager(context);
        }
        return instance;
    }

    public void addItem(IconItem item, boolean notifyUpdate) {
        // Each append gets the full current string plus '#' and the new value; values must not
        // contain '#', or the split lists lose their alignment.
        store.appendUrl(store.getUrlKey() + "#" + item.getUrl());
        store.appendLabel(store.getLabelKey() + "#" + item.getLabel());
        store.appendName(store.getNameKey() + "#" + item.getName());
        store.appendDate(store.getDateKey() + "#" + item.getDate());
        if (notifyUpdate) {
            if (this.callback != null) {
                this.callback.onItemAdded(item);
            }
        }

        Log.d("QueueManager", "Items " + store.getUrlKey());
    }

    /**
     * Items are read before clearAll because clearing wipes the stored strings; all but the item with this url are
     * re-added without notifying the callback, and the selection is reset to -1.
     */
    public void removeItem(String url) {
        ArrayList<IconItem> items = getItems();
        store.clearAll();
        store.setSelection(-1);
        for (IconItem item : items) {
            // Every item with this url is dropped, so duplicate entries of the same url all
            // disappear together.
            if (!item.url.equals(url)) {
                addItem(item, false);
            }
        }
    }

    public ArrayList<IconItem> getItems() {
        ArrayList<IconItem> items = new ArrayList<>();
        this.urls = new StringSplitter().split(this.store.getUrlKey(), '#');
        this.names = new StringSplitter().split(this.store.getNameKey(), '#');
        this.labels = new StringSplitter().split(this.store.getLabelKey(), '#');
        this.dates = new StringSplitter().split(this.store.getDateKey(), '#');
        // Iteration is bounded by the names list, so the other three lists must be at least as
        // long.
        for (int n = 0; n < this.names.size(); ++n) {
            items.add(new IconItem(this.names.get(n), this.labels.get(n), this.urls.get(n), this.dates.get(n)));
        }

        return items;
    }

    public void setCallback(ItemCallback itemCallback) {
        // Only one callback is kept; setting another replaces it, and null turns notifications
        // off.
        this.callback = itemCallback;
    }

    public interface ItemCallback {
        void onItemAdded(IconItem item);
    }
}
