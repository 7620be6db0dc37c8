/*
 * Dialog-styled activity that shows strings passed in its launching intent and, when the action
 * view is tapped, opens AnyAudioActivity with a search for the "recom" value. onCreate reads four
 * string extras, binds three of them to text views and sets an icon typeface on the action view.
 * startSearch then builds the search intent and closes this screen.
 */
package com.obdator.audio.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jaltatec.videoediting.FontManager;
import com.hb.dialog.R;

public class RecommendationThemed
        extends Activity
{

    Typeface materialIconTypeface;
    TextView fixedText;
    TextView actionText;
    TextView titleText;
    private TextView artistText;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_part_custom);
        // A transparent window background means only the layout's own content is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Expects the launching intent to carry an extras bundle with the fixed, recom, artist and
        // title strings.
        Bundle extras = getIntent().getExtras();
        String fixed = extras.getString("fixed");
        String recom = extras.getString("recom");
        String artist = extras.getString("artist");
        String title = extras.getString("title");

        materialIconTypeface = FontManager.getInstance(RecommendationThemed.this).getTypeface("MaterialFont.ttf");
        fixedText = findViewById(com.xmb.xmb_ae.R.id.disableHome);
        actionText = findViewById(com.xmb.xmb_ae.R.id.ll_user_destroy_group);
        titleText = findViewById(R.id.dialog_horizontal_separator);
        artistText = findViewById(com.xmb.xmb_ae.R.id.btn_cancel_user_destroy);
        // Only the action view gets the icon typeface; the other three views keep the layout's
        // font.
        actionText.setTypeface(materialIconTypeface);
        fixedText.setText(fixed);
        titleText.setText(title);
        artistText.setText(artist);
        actionText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // recom is captured from onCreate and becomes the search term.
                startSearch(recom);
            }
        });
    }

    private void startSearch(String term) {
        Intent intent = new Intent(this, AnyAudioActivity.class);
        Bundle extras = new Bundle();
        extras.putString("type", "search");
        extras.putString("term", term);
        intent.putExtras(extras);
        // If AnyAudioActivity is already in the task, the activities above it are cleared rather
        // than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing removes this dialog so back does not return to it.
        finish();
    }

}
