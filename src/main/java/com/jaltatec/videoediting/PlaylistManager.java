package com.jaltatec.videoediting;

import android.content.Context;

import java.util.ArrayList;

/** The ids of the tracks played from the cards, in the order they were first played. */
public class PlaylistManager {

    private static PlaylistManager instance;
    private final ArrayList<String> ids = new ArrayList<>();

    public static PlaylistManager getInstance(Context context) {
        if (instance == null) instance = new PlaylistManager();
        return instance;
    }

    public void add(String id) {
        if (!ids.contains(id)) ids.add(id);
    }
}
