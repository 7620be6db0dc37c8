/*
 * Hosts the main screen: a bottom navigation bar with four tabs, each backed by one fragment in a
 * shared container. Selecting a tab, from a tap, from `selectTab` or from a `select_tab` intent
 * extra, reaches the bar's listener. The listener swaps the visible fragment, sets the title and
 * loads a `LazyFragment` on first view. Tab position, the `tabs` list index and the `fragments`
 * array index all refer to the same tab.
 */
package com.jaltatec.videoeditings;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jaltatec.util.AutoUpdateUtil;
import com.jaltatec.videoediting.BarItem;
import com.jaltatec.videoediting.LazyFragment;
import com.jaltatec.videoediting.TabItem;
import com.jaltatec.videoediting.ThemeConfig;
import com.jaltatec.videoeditings.fragment.AboutFragment;
import com.jaltatec.videoeditings.fragment.MyVideoFragment;
import com.jaltatec.videoeditings.fragment.jaltatecIndexFragment;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.xvx.sdk.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

public class jaltatecMainActivity extends BaseAppCompatActivity {


    @BindView(R.id.frag_container)
    FrameLayout fragContainer;

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;

    List<TabItem> tabs;

    Fragment[] fragments;
    private Fragment currentFragment;

    /** 设置全局字体缩放
     */
    @Override
    public Resources getResources() {
        // When font scale mode is 1, the scale is forced to 1.2 on every call (for example a
        // system scale of 1.0 becomes 1.2); in any other mode the resources are returned
        // untouched.
        Resources resources = super.getResources();
        if (ThemeConfig.getFontScaleMode() == 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.2f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 marks a missing extra; any other value is passed to the bar, which goes through the
        // same listener path as a tap.
        int index = intent.getIntExtra("select_tab", -1);
        if (index != -1) {
            selectTab(index);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PayUtils.onResume(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        hideActionBar();
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        // Fragments restored after a recreation are dropped, as the tabs below add their own.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            restored.remove(fragment);
        }
        restored.commitNow();
        tabs = new ArrayList<>();


        // Insertion order fixes the indexes: 0 剪辑, 1 剪同款, 2 作品库, 3 我的. A `select_tab` value must
        // be one of these. Each fragment is created here but is added to the container only when
        // its tab is first shown.
        tabs.add(new TabItem(
                ThemeConfig.isTransparentIcon() ? R.drawable.xvx_icon_transparent : R.drawable.tab_index,
                "剪辑",
                new jaltatecIndexFragment()));

        tabs.add(new TabItem(
                ThemeConfig.isTransparentIcon() ? R.drawable.xvx_icon_transparent : R.drawable.tab_ae,
                "剪同款",
                new LazyFragment()));

        tabs.add(new TabItem(
                ThemeConfig.isTransparentIcon() ? R.drawable.xvx_icon_transparent : R.drawable.tab_lib,
                "作品库",
                new MyVideoFragment()));

        tabs.add(new TabItem(
                ThemeConfig.isTransparentIcon() ? R.drawable.xvx_icon_transparent : R.drawable.tab_about,
                "我的",
                new AboutFragment()));


        for (TabItem tab : tabs) {
            bottomNavigationBar.addItem(new BarItem(tab.icon, tab.title));
        }
        // A null slot means that tab's fragment has not been added yet.
        fragments = new Fragment[tabs.size()];
        bottomNavigationBar.initialise();
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // `showFragment` updates `currentFragment` first, so the `LazyFragment` check
                // below sees the newly selected tab.
                showFragment(position);
                setTitle(tabs.get(position).title);
                if (currentFragment instanceof LazyFragment) {
                    loadIfNeeded((LazyFragment) currentFragment);
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });

        // Called after the listener is registered, so the first tab's fragment is shown through
        // the same path as later selections.
        selectTab(0);
        AutoUpdateUtil.checkUpdate(this, true);
    }

    public void selectTab(int index) {
        bottomNavigationBar.selectTab(index);
    }

    /**
     * Hides the current fragment, then adds the target on its first visit or shows it again. For
     * example, going from tab 0 to tab 2 the first time hides `fragments[0]` and adds the
     * `MyVideoFragment`. `commitAllowingStateLoss` lets this commit run even after the activity
     * state has been saved.
     */
    private void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        if (fragments[index] == null) {
            fragments[index] = tabs.get(index).fragment;
            ft.add(R.id.frag_container, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        currentFragment = fragments[index];
        ft.commitAllowingStateLoss();
    }

    private void loadIfNeeded(LazyFragment f) {
        // The `isLoaded` check makes `load` run at most once for each fragment that reports itself
        // loaded afterwards.
        if (!f.isLoaded()) {
            f.load();
        }
    }

}
