/*
 * Launch screen that immediately opens TourActivity and finishes itself, so back navigation never
 * returns here.
 */
package com.obdator.audio.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AnyAudioSplash extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, TourActivity.class));
        this.finish();
    }
    
  
}
