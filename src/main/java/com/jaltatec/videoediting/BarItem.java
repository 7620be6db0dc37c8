package com.jaltatec.videoediting;

import com.ashokvarma.bottomnavigation.BottomNavigationItem;

/** A bottom bar entry made from a tab's icon and title. */
public class BarItem extends BottomNavigationItem {

    public BarItem(int icon, String title) {
        super(icon, title);
    }
}
