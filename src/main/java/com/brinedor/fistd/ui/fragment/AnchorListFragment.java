/*
 * Inflates the anchor list layout and binds this fragment to it with ButterKnife. The Unbinder
 * that bind returns in onCreateView is released in onDestroyView, so the bound view fields are in
 * use only between those two callbacks.
 */
package com.brinedor.fistd.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brinedor.fistd.view.ContentLoaderView;
import com.jaltatec.videoeditings.R;

/**
 * The anchor list: its loader view over a vertical list (the layout sets the list's layout manager).
 */
public class AnchorListFragment extends Fragment {
    ContentLoaderView loaderView;
    RecyclerView recyclerView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_anchor_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
