/*
 * The loaded flag can be set before or after the view exists. Whichever of load() and
 * onCreateView() runs second puts the placeholder text into the centred TextView.
 */
package com.jaltatec.videoediting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltatec.videoeditings.R;

/** A tab that fills its content only when first selected; load() runs at most once. */
public class LazyFragment extends BaseFragment {
    private boolean loaded;
    private TextView content;

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
        // content is null until onCreateView runs; in that case the text is applied there from the
        // flag.
        if (content != null) {
            content.setText(R.string.lazy_empty);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new TextView(inflater.getContext());
        content.setGravity(Gravity.CENTER);
        if (loaded) {
            content.setText(R.string.lazy_empty);
        }
        return content;
    }
}
