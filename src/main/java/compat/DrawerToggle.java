/*
 * Keeps its own reference to the drawer, since toggle() acts on the drawer directly rather than
 * through the superclass.
 */
package compat;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obsanix.sattakingg.R;

/**
 * The action bar's drawer toggle, with a toggle() of its own for the home button.
 */
public class DrawerToggle extends ActionBarDrawerToggle {
    private final DrawerLayout drawerLayout;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        // The two string resources are the accessibility descriptions for opening and closing.
        super(activity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout = drawerLayout;
    }

    /**
     * Opens the start drawer, or closes it when it shows.
     */
    public void toggle() {
        // isDrawerVisible is true while the drawer slides, so a half-open drawer is closed, not
        // opened further.
        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
