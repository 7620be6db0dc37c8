/*
 * Plays one audio program and keeps its controls in step with the player. onViewCreated fills the
 * text views from the arguments and opens an AudioPlayer on the url argument. It wraps that player
 * in a MediaPlayerWrapper and starts playback through the state listener that all three play/pause
 * buttons share. Every play, pause or skip restarts a half-second ticker, which redraws the
 * buttons, both times and the progress arc from the player. onDestroyView stops the ticker before
 * it releases the player.
 */
package com.brinedor.fistd.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brinedor.fistd.view.EqualizerView;
import com.brinedor.fistd.view.PlayPauseButton;
import com.brinedor.fistd.view.PlayPauseProgressButton;
import com.jaltatec.videoediting.AudioPlayer;
import com.jaltatec.videoediting.MediaPlayerWrapper;
import com.jaltatec.videoeditings.R;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays the program named in its arguments, starting as soon as it opens. The three play/pause
 * buttons drive the same player and all show its state; skip previous/next move within the program.
 * The equalizer shows the playing audio where recording audio is allowed, which its Visualizer needs.
 */
public class PlayerFragment extends Fragment {
    public static final String ARG_URL = "url";
    public static final String ARG_NAME = "name";
    public static final String ARG_ANCHOR = "anchor";
    public static final String ARG_ARTICLE = "article";
    public static final String ARG_PLAYED_COUNT = "played_count";
    /**
     * Fifteen seconds per skip, in milliseconds.
     */
    static final long SKIP_MS = 15000;

    ViewGroup playerRootView;
    ImageView playerThumbnailIV;
    ViewGroup playerInfoView;
    TextView playerProgramNameTV;
    TextView playerAuthorTV;
    PlayPauseProgressButton playPauseProgressButton;
    PlayPauseButton actionPlayPauseButton;
    ImageButton shareBtn;
    PlayPauseButton playPauseButton;
    ImageView centerThumbnailIV;
    TextView durationTimeTV;
    TextView positionTimeTV;
    TextView playedCountTV;
    ViewSwitcher viewSwitcher;
    EqualizerView equalizerView;
    TextView articleTV;
    TextView centerAnchorNicknameTV;

    private Unbinder unbinder;
    private AudioPlayer audioPlayer;
    /**
     * Null until the source opens, and it stays null if opening fails. Every control path checks
     * it, and the ticker starts only from paths that found it set, so showState can use it without
     * a check.
     */
    private MediaPlayerWrapper player;
    private final Handler handler = new Handler();
    // Shows the player's state now and every half second; a button's own toggle has run by then.
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showState();
            handler.postDelayed(this, 500);
        }
    };

    /**
     * One listener serves all three buttons. It forwards to the player and restarts the ticker,
     * whose next run sets the other two buttons to the player's state.
     */
    private final PlayPauseButton.PlayStateListener stateListener = new PlayPauseButton.PlayStateListener() {
        @Override
        public void onPlay() {
            if (player != null) {
                player.play();
                restartTicker();
            }
        }

        @Override
        public void onPause() {
            if (player != null) {
                player.pause();
                restartTicker();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Missing arguments become an empty Bundle. The text lookups then give null and the played
        // count gives 0, and nothing fails.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        playerProgramNameTV.setText(args.getString(ARG_NAME));
        playerAuthorTV.setText(args.getString(ARG_ANCHOR));
        centerAnchorNicknameTV.setText(args.getString(ARG_ANCHOR));
        articleTV.setText(args.getString(ARG_ARTICLE));
        playedCountTV.setText(getString(R.string.player_played_count, args.getInt(ARG_PLAYED_COUNT)));
        playPauseButton.setOnStateChangedListener(stateListener);
        actionPlayPauseButton.setOnStateChangedListener(stateListener);
        playPauseProgressButton.setOnStateChangedListener(stateListener);
        try {
            // If the url cannot be set as the data source, the constructor throws. The toast and
            // return leave player null, so the buttons do nothing and the ticker never starts.
            audioPlayer = new AudioPlayer(args.getString(ARG_URL));
        } catch (IOException e) {
            Toast.makeText(getContext(), R.string.player_cannot_play, Toast.LENGTH_SHORT).show();
            return;
        }
        player = new MediaPlayerWrapper(audioPlayer, audioPlayer);
        // Playback starts through the listener so the ticker starts with it.
        stateListener.onPlay();
        // The equalizer's Visualizer needs the record-audio permission. Without it the equalizer
        // is never attached to the audio session.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            equalizerView.setAudioSessionId(audioPlayer.getAudioSessionId());
        }
    }

    @Override
    public void onDestroyView() {
        // The ticker stops first so that no pending run reads the player or the views after they
        // are released and unbound.
        handler.removeCallbacks(ticker);
        equalizerView.releaseVisualizer();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    void onShareProgramButtonClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, playerProgramNameTV.getText().toString());
        startActivity(Intent.createChooser(send, getString(R.string.player_share)));
    }

    void onSwitcherClick() {
        viewSwitcher.showNext();
    }

    void onSkipPreviousButtonClick(View view) {
        skipBy(-SKIP_MS);
    }

    void onSkipNextButtonClick(View view) {
        skipBy(SKIP_MS);
    }

    private void skipBy(long ms) {
        if (player != null) {
            // The target is clamped to 0..duration. At 10000 ms a skip back gives -5000 and seeks
            // to 0. At 50000 ms of a 60000 ms program a skip forward gives 65000 and seeks to
            // 60000.
            player.seekTo(Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + ms)));
            restartTicker();
        }
    }

    private void restartTicker() {
        // Removing before posting keeps a single ticker chain. Without it, each tap would start
        // another half-second loop.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private void showState() {
        boolean playing = player.isPlaying();
        playPauseButton.setPlaying(playing);
        actionPlayPauseButton.setPlaying(playing);
        playPauseProgressButton.setPlaying(playing);
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        durationTimeTV.setText(formatTime(duration));
        positionTimeTV.setText(formatTime(position));
        // This is the share of the program played: 30000 of 120000 ms gives 0.25. While the
        // duration is still 0, the arc stays at 0 and no division by zero happens.
        playPauseProgressButton.setProgress(duration > 0 ? (float) position / duration : 0);
    }

    private static String formatTime(long ms) {
        // Whole seconds become minutes:seconds, and the minutes are not wrapped into hours. 125000
        // ms gives 02:05, and 3725000 ms gives 62:05.
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
