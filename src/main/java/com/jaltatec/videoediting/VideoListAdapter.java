/*
 * Shows a list of video files, one row per VideoItem. The items sit in the adapter's own list,
 * which is why getCount is overridden. getView inflates a row or reuses one and caches its child
 * views in a ViewHolder. bindView then reads each file's duration and artist, formats the duration
 * and wires the buttons. The play button passes the row position to the listener; the thumb button
 * toggles its label and starts or stops ImageLoader for that file.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class VideoListAdapter extends ArrayAdapter<String> {

    class ViewHolder {
        public TextView nameView;
        public TextView playButton;
        public TextView thumbButton;
        public TextView duration;
        public TextView subtitle;
        public RelativeLayout container;

        private ViewHolder() {}
    }

    private Typeface iconFont;
    private String selectedLabel = "\ue039";
    private String defaultLabel = "\ue036";
    private ArrayList<VideoItem> items;
    private OnItemClickListener listener;
    /**
     * Read by the thumb click handler: when true, ImageLoader is stopped before a new load starts.
     */
    public static boolean multiSelect;
    private static Context context;
    private static VideoListAdapter instance;

    /**
     * Returns the first adapter built here; later calls ignore their context argument.
     */
    public static VideoListAdapter getInstance(Context context) {
        if (instance == null)
            instance = new VideoListAdapter(context);
        return instance;
    }

    public VideoListAdapter(Context context) {
        super(context, 0);
        // Assigns the static field, so the most recently constructed adapter's context is used by
        // every instance.
        this.context = context;
        FontManager fm = FontManager.getInstance(context);
        iconFont = fm.getTypeface("MaterialFont.ttf");
        items = new ArrayList<VideoItem>();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder stored as the tag; otherwise the holder is read back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.av, parent, false);
            viewHolder.duration = convertView.findViewById(R.id.fe);
            viewHolder.nameView = convertView.findViewById(R.id.fa);
            viewHolder.subtitle = convertView.findViewById(R.id.fb);
            viewHolder.playButton = convertView.findViewById(R.id.fi);
            viewHolder.thumbButton = convertView.findViewById(R.id.fr);
            viewHolder.playButton.setTypeface(iconFont);
            viewHolder.thumbButton.setTypeface(iconFont);
            viewHolder.container = convertView.findViewById(R.id.eo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and reused rows alike, so every text and listener is reset for the
        // current position.
        bindView(viewHolder, position);

        return convertView;
    }

    private void bindView(final VideoListAdapter.ViewHolder viewHolder, final int position) {
        final VideoItem item = items.get(position);
        String path = item.path;
        // Takes the text after the last slash; a path without a slash yields the whole string,
        // since lastIndexOf returns -1.
        String name = path.substring(path.lastIndexOf('/') + 1);
        viewHolder.nameView.setText(name);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        String subtitle = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Duration metadata is in milliseconds; for example "125000" formats as "02 : 05".
        int ms = Integer.valueOf(duration);
        duration = formatDuration(ms);
        viewHolder.duration.setText(duration);
        viewHolder.subtitle.setText(subtitle);

        // Moves the ripple origin to the touch point; returning false lets the click listener
        // still fire.
        viewHolder.thumbButton.setOnTouchListener(new View.OnTouchListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getBackground().setHotspot(event.getX(), event.getY());
                return false;
            }
        });

        viewHolder.playButton.setOnTouchListener(new View.OnTouchListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getBackground().setHotspot(event.getX(), event.getY());
                return false;
            }
        });

        viewHolder.playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        viewHolder.thumbButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TextView viewButton = (TextView) view;
                // The label records the toggle state: any other label switches to selectedLabel
                // and stops loading, while selectedLabel starts ImageLoader on this row's path and
                // reverts to defaultLabel.
                if (!viewButton.getText().equals(selectedLabel)) {
                    viewButton.setText(selectedLabel);
                    ImageLoader.get(context).stop();
                } else {
                    if (multiSelect)
                        ImageLoader.get(context).stop();
                    ImageLoader.get(context)
                            .attach(viewButton)
                            .setSource(items.get(position).path)
                            .start();
                    viewButton.setText(defaultLabel);
                }
            }
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and pads each to two digits. For
     * example, 3725000 ms is 3725 s, which gives "01 : 02 : 05". Under an hour, the hour part is
     * left out.
     */
    private String formatDuration(int duration) {
        int totalSeconds = duration / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        String min = String.valueOf(minutes);
        String sec = String.valueOf(seconds);
        String hour = String.valueOf(hours);
        if (hours == 0) {
            if (min.length() < 2)
                min = "0" + min;
            if (sec.length() < 2)
                sec = "0" + sec;
            return min + " : " + sec;
        }
        if (hour.length() < 2)
            hour = "0" + hour;
        if (min.length() < 2)
            min = "0" + min;
        if (sec.length() < 2)
            sec = "0" + sec;
        return hour + " : " + min + " : " + sec;
    }

    /**
     * Stores the given list reference, then notifies the view so that visible rows rebind.
     */
    public void setItems(ArrayList<VideoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
