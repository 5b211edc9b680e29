/*
 * Delegates bottom navigation item selection to MainBottomNavigationView.onMenuItemSelected.
 */
package com.priteno.views;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class MainBottomNavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainBottomNavigationView bottomNavigationView;

    public MainBottomNavigationItemListener(MainBottomNavigationView view) {
        this.bottomNavigationView = view;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The returned value decides whether NavigationBarView shows the tapped item as selected.
        return bottomNavigationView.onMenuItemSelected(item);
    }
}
