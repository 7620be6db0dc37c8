/*
 * Shows one switch that reflects ThemeConfig's old-man mode flag, where 1 is on and anything else
 * is off. Each toggle writes 1 or 0 back.
 */
package com.jaltatec.videoeditings.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.jaltatec.videoediting.ThemeConfig;
import com.jaltatec.videoeditings.R;

/** Turns old-man mode (large fonts) on or off. */
public class OldManModeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_mode);
        setTitle("老人模式");
        Switch toggle = findViewById(R.id.sw_old_man_mode);
        // The state is set before the listener is attached, so restoring it does not write it
        // back.
        toggle.setChecked(ThemeConfig.getOldManMode() == 1);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved at once, with no confirm step.
                ThemeConfig.setOldManMode(isChecked ? 1 : 0);
            }
        });
    }
}
