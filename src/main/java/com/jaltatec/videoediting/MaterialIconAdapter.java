/*
 * Shows a list of IconItem rows in a RecyclerView, each with a title, a subtitle and either an
 * icon view or a delete view, chosen by the isShowIcon setting. A row click stores its position in
 * settings and hands the item to the registered listener. An icon click passes the item's url,
 * name, title and subtitle to AnyAudioActivity.launcher.open. A delete click removes the item from
 * QueueManager and from the list. The holders reach the adapter through the static getInstance and
 * the static context, so they act on the shared instance.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.audio.Activity.AnyAudioActivity;

import java.util.ArrayList;

public class MaterialIconAdapter extends RecyclerView.Adapter {

    /**
     * Static and replaced each time a constructor runs; bindHolder and the delete handler both
     * read it to pick icon mode or delete mode.
     */
    static AppSettings settings;
    private static MaterialIconAdapter instance;
    /**
     * Static so the static IconViewHolder can use it; every constructor overwrites it.
     */
    private static Context context;
    /**
     * Read by position; public because the holders' click handlers index into it and remove from
     * it directly.
     */
    public ArrayList<IconItem> items;
    private Typeface typeface;
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((IconViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public MaterialIconAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        settings = AppSettings.getInstance(context);

        // Applied to the delete view in delete mode; the holder constructor loads the same font
        // for the icon view.
        typeface = FontManager.getInstance(context).getTypeface("MaterialFont.ttf");
    }

    /**
     * Creates the shared adapter on the first call; later calls ignore their argument and return
     * that same instance.
     */
    public static MaterialIconAdapter getInstance(Context context) {
        if (instance == null) instance = new MaterialIconAdapter(context);
        return instance;
    }

    public IconViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.au, null, false);
        return new IconViewHolder(item);
    }

    public void bindHolder(IconViewHolder holder, int position) {
        IconItem model = items.get(position);
        holder.titleText.setText(model.getTitle());
        holder.subtitleText.setText(model.getSubtitle());
        // Only one of the two views shows at a time; INVISIBLE rather than GONE keeps the hidden
        // view's space, so the row layout does not shift between modes.
        if (settings.isShowIcon()) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.iconView.setVisibility(View.INVISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setTypeface(typeface);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marks pos as selected in settings, then gives the item at pos to the listener when one is
     * set.
     */
    private void selectItem(int pos) {
        settings.setSelected(pos);
        if (listener != null) listener.onItemClick(items.get(pos));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    /**
     * Receives the item of the row whose layout was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(IconItem item);
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        TextView iconView;
        TextView deleteView;
        TextView titleText;
        TextView subtitleText;
        RelativeLayout itemLayout;

        public IconViewHolder(View convertView) {
            super(convertView);
            titleText = convertView.findViewById(R.id.eh);
            subtitleText = convertView.findViewById(R.id.ef);
            deleteView = convertView.findViewById(R.id.ks);
            iconView = convertView.findViewById(R.id.ei);
            itemLayout = convertView.findViewById(R.id.bv);

            // Set once per holder, since the icon font does not change from row to row.
            iconView.setTypeface(FontManager.getInstance(context).getTypeface("MaterialFont.ttf"));

            // move the ripple hotspot to the touch point
            itemLayout.setOnTouchListener(new View.OnTouchListener() {
                // setHotspot needs API 21, hence the annotation on each touch handler.
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    v.getBackground().setHotspot(event.getX(), event.getY());

                    // Returning false leaves the event unconsumed, so the click listener below
                    // still runs.
                    return false;

                }
            });
            itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MaterialIconAdapter adapter =
                            MaterialIconAdapter.getInstance(context);
                    // Read at click time, so it reflects inserts and removals made after the row
                    // was bound.
                    int pos = getAdapterPosition();
                    adapter.selectItem(pos);
                }
            });

            iconView.setOnTouchListener(new View.OnTouchListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    v.getBackground().setHotspot(event.getX(), event.getY());

                    return false;

                }
            });
            iconView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MaterialIconAdapter adapter =
                            MaterialIconAdapter.getInstance(context);
                    int adapterPos = getAdapterPosition();


                    AnyAudioActivity.launcher.open(v, adapter.items.get(adapterPos)
                            .url, adapter.items.get(adapterPos).name, adapter.items.get(adapterPos).title, adapter.items.get(adapterPos).getSubtitle());

                }
            });

            deleteView.setOnTouchListener(new View.OnTouchListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    v.getBackground().setHotspot(event.getX(), event.getY());

                    return false;

                }
            });

            deleteView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clicks do nothing unless delete mode is on, matching the visibility that
                    // bindHolder sets.
                    if (!settings.isShowIcon()) {
                        MaterialIconAdapter adapter =
                                MaterialIconAdapter.getInstance(context);

                        int pos = getAdapterPosition();

                        // Title and url are read before the removal at the step below, because
                        // removing shifts every later item down one index.
                        ToastHelper.getInstance(context).show(adapter.items.get(pos).getTitle() + " Removed");
                        QueueManager.getInstance(context).removeItem(adapter.items.get(pos).getUrl());
                        adapter.items.remove(pos);
                        // Notifies only the removed position, so just that row animates out and
                        // the rows below move up.
                        adapter.notifyItemRemoved(pos);
                    }
                }
            });
        }
    }

}
