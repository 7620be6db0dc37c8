/*
 * Shows either a search term or one track's title and uploader, chosen by the intent's type extra,
 * above a track list and a queue list. The queue adapter starts from QueueManager's items and,
 * through the callback set here, appends each item the manager reports as added; tapping a queue
 * item puts it in the player bar. The static Launcher and PlayerHelper let other screens open a
 * url in an audio app or bring this activity back with a play intent, either directly or from a
 * notification.
 */
package com.obdator.audio.Activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jaltatec.videoediting.IconItem;
import com.jaltatec.videoediting.MaterialIconAdapter;
import com.jaltatec.videoediting.QueueManager;
import com.jaltatec.videoediting.R;
import com.jaltatec.videoediting.SettingsFragment;
import com.jaltatec.videoediting.TrackAdapter;
import com.jaltatec.videoeditings.MyApp;

/**
 * The AnyAudio screen: the term searched for, the track cards, the queue and the player bar.
 * Takes the extras type=search with term, or type=play with title and uploader. Its menu shows the
 * settings over the screen; Back closes them.
 */
public class AnyAudioActivity extends AppCompatActivity {

    public static final Launcher launcher = new Launcher();
    public static final PlayerHelper playerHelper = new PlayerHelper();

    private TextView searchText;
    private TextView playerTitle;
    private TextView playerUploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_any_audio);
        searchText = findViewById(R.id.aa_search);
        playerTitle = findViewById(R.id.aa_player_title);
        playerUploader = findViewById(R.id.aa_player_uploader);

        RecyclerView tracks = findViewById(R.id.aa_tracks);
        tracks.setLayoutManager(new LinearLayoutManager(this));
        tracks.setAdapter(TrackAdapter.getInstance(this));

        final MaterialIconAdapter queue = MaterialIconAdapter.getInstance(this);
        QueueManager queueManager = QueueManager.getInstance(this);
        // The adapter's list is set to what getItems returns, and the callback below appends to
        // that same field.
        queue.items = queueManager.getItems();
        queue.setOnItemClickListener(new MaterialIconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(IconItem item) {
                showTrack(item.getTitle(), item.getSubtitle());
            }
        });
        queueManager.setCallback(new QueueManager.ItemCallback() {
            @Override
            public void onItemAdded(IconItem item) {
                queue.items.add(item);
                // The new item is the last one after the add, so with three items before it, the
                // insert is reported at index 3.
                queue.notifyItemInserted(queue.items.size() - 1);
            }
        });
        RecyclerView queueList = findViewById(R.id.aa_queue);
        queueList.setLayoutManager(new LinearLayoutManager(this));
        queueList.setAdapter(queue);

        // Runs only after the views are found, since both branches write to them.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so a later getIntent returns this intent rather than the one that first created
        // the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.any_audio, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.aa_settings) {
            // Added over the content root rather than replacing it, so the screen stays beneath
            // the settings, and the back stack entry lets Back remove them.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment())
                    .addToBackStack(null).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleIntent(Intent intent) {
        // A missing or unknown type leaves the texts unchanged.
        String type = intent.getStringExtra("type");
        if ("search".equals(type)) {
            searchText.setText(getString(R.string.aa_searching, intent.getStringExtra("term")));
        } else if ("play".equals(type)) {
            showTrack(intent.getStringExtra("title"), intent.getStringExtra("uploader"));
        }
    }

    private void showTrack(String title, String uploader) {
        playerTitle.setText(title);
        playerUploader.setText(uploader);
    }

    /** Opens a queue item's url in an app that plays audio. */
    public static class Launcher {
        public void open(View v, String url, String name, String title, String subtitle) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "audio/*");
            intent.putExtra(Intent.EXTRA_TITLE, title);
            v.getContext().startActivity(intent);
        }
    }

    /** Shows a track in AnyAudioActivity's player bar, at once or from a notification. */
    public static class PlayerHelper {
        public void launch(View v, String id, String thumbnail, String title, String uploader) {
            v.getContext().startActivity(playIntent(v.getContext(), id, thumbnail, title, uploader));
        }

        public void notifyTrack(String id, String title, String thumbnail, String uploader) {
            // No view is passed here, so the application context is used to build the intent and
            // reach the notification service.
            Context context = MyApp.appContext;
            // The request code is the id's hash, so notifying the same id again reuses the same
            // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the new extras.
            PendingIntent pi = PendingIntent.getActivity(context, id.hashCode(),
                    playIntent(context, id, thumbnail, title, uploader), PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder b = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.am)
                    .setContentTitle(title)
                    .setContentText(uploader)
                    .setContentIntent(pi)
                    .setAutoCancel(true);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Using the same hash as the notification id means a repeat call for one track
            // replaces its notification instead of adding another.
            nm.notify(id.hashCode(), b.build());
        }

        private static Intent playIntent(Context context, String id, String thumbnail, String title, String uploader) {
            Intent intent = new Intent(context, AnyAudioActivity.class);
            intent.putExtra("type", "play");
            intent.putExtra("id", id);
            intent.putExtra("thumbnail", thumbnail);
            intent.putExtra("title", title);
            intent.putExtra("uploader", uploader);
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing instance and hands it
            // the intent through onNewIntent instead of starting a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            return intent;
        }
    }
}
