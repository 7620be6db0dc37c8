/*
 * Shows a list of ItemModel tracks in a RecyclerView, filling each card's duration, title,
 * uploader and views text and giving its three action buttons one icon font. Each TrackViewHolder
 * keeps the adapter's list reference, looks up the clicked row by adapter position, then calls
 * back through the adapter returned by getInstance: share goes to launchPlayer, detail to
 * notifyTrack, and play stores the track's fields and sends a broadcast. The static holder reads a
 * static context for sizing and handlers, so an adapter must be constructed before any holder is
 * created.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.audio.Activity.AnyAudioActivity;
import com.obdator.audio.Models.ItemModel;

import java.util.ArrayList;

public class TrackAdapter extends RecyclerView.Adapter
{

	/**
	 * Callers fill this list directly; each holder gets this same reference, so a click reads
	 * whatever the list holds at that moment.
	 */
	public ArrayList<ItemModel> items;

	private Typeface typeface;
	/**
	 * Static so the nested static TrackViewHolder can reach it; every new TrackAdapter overwrites
	 * it.
	 */
	private static Context context;
	private static TrackAdapter instance;
	private int itemCount = 0;
	
	public TrackAdapter(Context context)
	{
		TrackAdapter.context = context;
		items = new ArrayList<ItemModel>();
		typeface = FontManager.getInstance(context).getTypeface("MaterialFont.ttf");
	}
	
	/**
	 * Creates the shared adapter on the first call only; later calls ignore their context
	 * argument. An adapter built with new does not become this instance.
	 */
	public static TrackAdapter getInstance(Context context)
	{
		if(instance==null)
			instance = new TrackAdapter(context);
		
		return instance;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType)
	{
		return createTrackViewHolder(container, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		bindTrack((TrackViewHolder) holder, position);
	}

	public TrackViewHolder createTrackViewHolder(ViewGroup container, int viewType)
	{
		// Inflated without a parent, so the root takes no layout params from the RecyclerView; the
		// holder constructor sets sizes itself.
		View view = LayoutInflater.from(context).inflate(R.layout.al,null,false);
		return new TrackViewHolder(view,items);
	}
	
	public void bindTrack(TrackViewHolder holder, int position)
	{
		// Indexes items by the holder's adapter position rather than the position argument.
		ItemModel item = items.get(holder.getAdapterPosition());
		
		holder.durationText.setText(item.TrackDuration);
		holder.titleText.setText(item.Title);
		holder.uploaderText.setText(item.UploadedBy);
		holder.viewsText.setText(item.UserViews);

		holder.detailButton.setTypeface(typeface);
		holder.shareButton.setTypeface(typeface);
		holder.playButton.setTypeface(typeface);
	}
	
	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public static class TrackViewHolder extends RecyclerView.ViewHolder
	{
		ArrayList<ItemModel> items;

		RelativeLayout container;
		LinearLayout rootLayout;

		TextView shareButton;
		TextView playButton;
		TextView detailButton;
		
		TextView durationText;
		TextView titleText;
		TextView uploaderText;
		TextView viewsText;

		public TrackViewHolder(View view, ArrayList<ItemModel> items)
		{
			super(view);
			this.items = items;
			container = view.findViewById(R.id.bp);
			rootLayout = view.findViewById(R.id.g1);


			// Example: a 1080 px screen at density 3 gives a 36 px margin, so the card is 1044 px
			// wide and 540 px tall.
			int width = AppSettings.getInstance(context).getScreenWidth();
			int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					12, context.getResources().getDisplayMetrics());

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((width - margin), (int)(width*0.5));

			container.setLayoutParams(params);
			rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
			playButton = view.findViewById(R.id.eh);
			detailButton = view.findViewById(R.id.en);
			shareButton = view.findViewById(R.id.ei);
			viewsText = view.findViewById(R.id.ef);
			
			titleText = view.findViewById(R.id.em);
			uploaderText = view.findViewById(R.id.bv);
		
			durationText = view.findViewById(R.id.kr);
		
			shareButton.setOnClickListener(new View.OnClickListener()
			{

					@Override
					public void onClick(View v)
					{
						TrackAdapter adapter = TrackAdapter.getInstance(context);
						final int position = getAdapterPosition();
						String vId = items.get(position).Video_id;
						// Cuts 26 characters from the front and 14 from the end of the thumbnail
						// URL; a URL shorter than 40 characters makes substring throw.
						String thumbnail = items.get(position).Thumbnail_url.substring(26, items.get(position).Thumbnail_url.length() - 14);
						String uploader = items.get(position).UploadedBy;
						// Share and detail pass the title through TitleFormatter; play sends the
						// raw Title.
						adapter.launchPlayer(v, vId, thumbnail, TitleFormatter.getInstance(context).format(items.get(position).Title), uploader);
					}
					

			});
			
			detailButton.setOnClickListener(new View.OnClickListener()
			{

					@Override
					public void onClick(View v)
					{
						TrackAdapter adapter = TrackAdapter.getInstance(context);
						final int position = getAdapterPosition();
						String vId = items.get(position).Video_id;
						String thumbnail = items.get(position).Thumbnail_url;
						String uploader = items.get(position).UploadedBy;
						// Unlike share, detail passes the thumbnail URL whole, in the id, title,
						// thumbnail, uploader order notifyTrack takes.
						adapter.notifyTrack(vId, TitleFormatter.getInstance(context).format(items.get(position).Title), thumbnail, uploader);
					}
				
			
			});

			playButton.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v)
					{
						TrackAdapter adapter = TrackAdapter.getInstance(context);
						int position = getAdapterPosition();
						String vId = items.get(position).Video_id;
						
						// The id is added to the playlist and the fields are written to
						// MetadataStore and AppSettings before the broadcast goes out.
						PlaylistManager.getInstance(context).add(vId);
						
						String title = items.get(position).Title;
						String thumbnail = items.get(position).Thumbnail_url;
						String uploader = items.get(position).UploadedBy;

						MetadataStore.getInstance(context).setTitle(title);
						MetadataStore.getInstance(context).setThumbnail(thumbnail);
						MetadataStore.getInstance(context).setUploader(uploader);
						AppSettings.getInstance(context).saveTitle(title);
						AppSettings.getInstance(context).saveThumbnail(thumbnail);
						AppSettings.getInstance(context).saveUploader(uploader);
						AppSettings.getInstance(context).saveVideoId(items.get(position).Video_id);
						adapter.sendPlayBroadcast(vId, title);
					}
				
			});
			rootLayout.setOnTouchListener(new View.OnTouchListener()
					{
						@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
						@Override
						public boolean onTouch(View v, MotionEvent event)
						{
							// Move the background's ripple hotspot to the touch point
							v.getBackground().setHotspot(event.getX(), event.getY());
							// Returning false leaves the event unconsumed, so pressed state and
							// the button clicks still run.
							return false;
						}
					});
			
		}
		
	}
	
	private void launchPlayer(View v, String id, String thumbnail, String title, String uploader)
	{
		// Reads the static playerHelper on AnyAudioActivity, which has to be set before a share
		// click.
		AnyAudioActivity.playerHelper.launch(v, id, thumbnail, title, uploader);
	}
	
	private void notifyTrack(String id, String title, String thumbnail, String uploader)
	{
		AnyAudioActivity.playerHelper.notifyTrack(id, title, thumbnail, uploader);
	}

	private void sendPlayBroadcast(String videoId, String title)
	{
		// Receivers match on this action string; the extras carry actionType 101, the video id
		// under "vid" and the title.
		Intent i = new Intent("com.anyaudio.in.action.songplayoncard");
		int actionTypePlay = 101;
		i.putExtra("actionType", actionTypePlay);
		i.putExtra("vid", videoId);
		i.putExtra("title", title);
		// Sent through the static context, i.e. the one given to the most recently constructed
		// adapter.
		context.sendBroadcast(i);
	}
}
