/*
 * Reads the screen back out of the live views after launch: the tab titles, the drawer titles, the
 * first game page's heading and grid, then each text on the JODI page.
 */
package app.results;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsanix.sattakingg.MainActivity;
import com.obsanix.sattakingg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, the host that stands in for a phone here, against the site
 * that the README's start command serves, and prints what the screen shows. Its name is not a
 * test's, so only that command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // No StandInSite is opened here, so the pages come from whatever already listens on the
        // app's port.
        MainActivity activity = StandInSite.launch();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            tabs.add(String.valueOf(activity.tabLayout.getTabAt(i).getText()));
        }
        System.out.println("Tabs: " + String.join(" | ", tabs));
        List<String> entries = new ArrayList<>();
        Menu drawer = activity.navigationView.getMenu();
        for (int i = 0; i < drawer.size(); i++) entries.add(String.valueOf(drawer.getItem(i).getTitle()));
        System.out.println("Drawer: " + String.join(" | ", entries));
        // With a single tab, only JODI loaded, and it has no game grid to print.
        if (tabs.size() > 1) {
            View page = visiblePage(activity);
            System.out.println(((TextView) page.findViewById(R.id.liveResults)).getText());
            RecyclerView grid = page.findViewById(R.id.recycler);
            StringBuilder cells = new StringBuilder();
            // getChildCount counts only the cells that are laid out, so a long month prints just
            // those on screen; the tall screen in the config lets more of them fit.
            for (int i = 0; i < grid.getChildCount(); i++) {
                ItemViewHolder cell = (ItemViewHolder) grid.getChildViewHolder(grid.getChildAt(i));
                // Starts a new line every ten cells: cells 0, 10 and 20 start lines, and the rest
                // are joined by two spaces.
                cells.append(i % 10 == 0 ? "\n" : "  ").append(cell.dateText.getText())
                        .append(": ").append(cell.numberText.getText());
            }
            System.out.println(cells.toString().trim());
        }
        // The last tab is JODI, which is index 0 when it stands alone; settle lets the pager build
        // that page.
        activity.viewPager.setCurrentItem(tabs.size() - 1);
        StandInSite.settle(activity);
        View jodi = visiblePage(activity);
        for (int id : new int[] {R.id.firstText, R.id.secondText, R.id.restText}) {
            TextView text = jodi.findViewById(id);
            // Each text holds a heading, a blank line and its value; the replace puts them on one
            // line.
            System.out.println(text.getText().toString().replace("\n\n", ": ")
                    + (text.getVisibility() == View.VISIBLE ? "" : "  (hidden until the button is pressed)"));
        }
    }

    private static View visiblePage(MainActivity activity) {
        return StandInSite.page(activity, activity.viewPager.getCurrentItem()).getView();
    }
}
