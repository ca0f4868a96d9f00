package navigation;

import com.google.android.material.navigation.NavigationView;

/**
 * What the activity does when a drawer entry is chosen.
 */
public interface NavigationCallbacks extends NavigationView.OnNavigationItemSelectedListener {
}
