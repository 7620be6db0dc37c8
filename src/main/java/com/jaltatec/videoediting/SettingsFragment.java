/*
 * Shows a settings screen with switches for sound, vibration and notifications, plus a link to the
 * terms of use, all backed by the shared AppSettings. onCreateView binds the views and applies one
 * font to the texts. It then copies each stored setting into its switch, and only after that
 * attaches listeners that write user toggles back to AppSettings.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

public class SettingsFragment extends Fragment {

    TextView titleText, subtitleText, captionText;
    Switch vibrationSwitch, notificationSwitch, soundSwitch;
    private TextView termsText;
    private AppSettings settings;
    /**
     * Set in onAttach and used afterwards for the AppSettings and FontManager lookups.
     */
    private Context attachedContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment lifecycle calls onAttach before onCreate, so attachedContext is already set
        // here.
        settings = AppSettings.getInstance(attachedContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's own root layout parameters are not applied
        // against the container.
        View view = inflater.inflate(R.layout.bd, null, false);
        bindViews(view);

        // The switches are filled before any listener exists, so these setChecked calls do not
        // write the same values back to settings.
        syncSwitches();

        setListeners();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void bindViews(View view) {
        titleText = view.findViewById(R.id.fi);
        subtitleText = view.findViewById(R.id.bp);
        captionText = view.findViewById(R.id.fe);

        vibrationSwitch = view.findViewById(R.id.kr);
        notificationSwitch = view.findViewById(R.id.g1);
        soundSwitch = view.findViewById(R.id.fc);
        termsText = view.findViewById(R.id.mu);

        // The four text views all share the single typeface returned for this font file.
        FontManager fontManager = FontManager.getInstance(attachedContext);
        Typeface typeface = fontManager.getTypeface("Raleway-Regular.ttf");
        titleText.setTypeface(typeface);
        captionText.setTypeface(typeface);
        subtitleText.setTypeface(typeface);
        termsText.setTypeface(typeface);

    }

    private void syncSwitches() {
        soundSwitch.setChecked(settings.isSoundEnabled());
        vibrationSwitch.setChecked(settings.isVibrationEnabled());
        notificationSwitch.setChecked(settings.isNotificationEnabled());
    }

    private void setListeners() {
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new state directly, so settings always mirror the switch. It also
                // fires for any later programmatic setChecked call.
                if (isChecked)
                    settings.setSoundEnabled(true);
                else
                    settings.setSoundEnabled(false);

            }
        });

        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as sound: the vibration setting follows the switch on every change.
                if (isChecked)
                    settings.setVibrationEnabled(true);
                else
                    settings.setVibrationEnabled(false);

            }
        });

        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern: the notification setting follows the switch on every change.
                if (isChecked)
                    settings.setNotificationEnabled(true);
                else
                    settings.setNotificationEnabled(false);
            }
        });

        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit view intent hands the URL to whichever app handles web links.
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://videoapp.example/terms-of-use"));
                startActivity(intent);
            }
        });
    }
}
