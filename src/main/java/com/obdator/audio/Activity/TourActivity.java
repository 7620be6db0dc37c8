/*
 * Shows the intro screen and, when its start button is tapped, opens AnyAudioActivity and closes
 * itself.
 */
package com.obdator.audio.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jaltatec.videoediting.R;

/** The AnyAudio intro; its start button goes on to AnyAudioActivity. */
public class TourActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        findViewById(R.id.aa_tour_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TourActivity.this, AnyAudioActivity.class));
                // Finishing here removes the intro from the back stack, so pressing Back in
                // AnyAudioActivity does not return to it.
                finish();
            }
        });
    }
}
