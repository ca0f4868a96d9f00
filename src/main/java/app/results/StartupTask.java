/*
 * Runs the app's two startup steps on the main thread, chosen by mode. Mode 0 creates the
 * ResultScraper and hands a LoadTask to a single-thread executor; the task loads results and posts
 * mode 1 back through a main-looper handler. Mode 1 builds a tab and a drawer item for each
 * TabItem plus a final JODI tab, and links tabs and pager in both directions. It then sets up the
 * drawer toggle and the up button, refreshes the stored daily numbers when the date has changed,
 * and hides the progress indicator.
 */
package app.results;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obsanix.sattakingg.MainActivity;
import com.obsanix.sattakingg.R;

import androidx.appcompat.app.ActionBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import compat.DrawerToggle;

import scraper.ResultScraper;

public final class StartupTask implements Runnable {
    public final int mode;
    public final MainActivity icThis;
    public StartupTask(MainActivity icThis, int mode) {
        this.mode = mode;
        this.icThis = icThis;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                icThis.resultScraper = new ResultScraper(22, false);

                Executor executor = Executors.newSingleThreadExecutor();
                // Bound to the main looper so that LoadTask can send UI work back to the main
                // thread.
                Handler handler = new Handler(Looper.getMainLooper());
                // The executor gets this single task and is shut down right after; shutdown lets
                // the task run to completion and then ends its thread.
                executor.execute(
                    new LoadTask(icThis, handler, 1)
                );
                ((ExecutorService) executor).shutdown();
                break;
            }
            default: {
        // The cast assumes results holds TabItem objects; an empty list, as LoadTask leaves after
        // an IOException, adds no tabs here.
        for (TabItem result : (ArrayList<TabItem>) icThis.results) {
            TabLayout tabLayout = icThis.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();

            tab.setText(result.title);
            tabLayout.addTab(tab);
        }

            {
                TabLayout tabLayout = icThis.tabLayout;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText("JODI");
                tabLayout.addTab(tab);
            }

        // The tab count is read after the JODI tab is added, so the adapter's last page lines up
        // with that tab.
        MonthPagerAdapter adapter = new MonthPagerAdapter(
                icThis.getSupportFragmentManager(),
                icThis.tabLayout.getTabCount(),
                icThis.results
        );

                icThis.viewPager.setAdapter(adapter);
                TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(icThis.tabLayout);

        {
            ViewPager viewPager = icThis.viewPager;
            // A page swiped to selects its tab.
            viewPager.addOnPageChangeListener(pageChangeListener);
        }

        // Keeps two pages on each side of the current one alive.
        icThis.viewPager.setOffscreenPageLimit(2);
                TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(icThis.viewPager);
        {
            icThis.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }

        Menu menu = icThis.navigationView.getMenu();

        for (int i = 0; i < icThis.results.size(); i++) {
            TabItem result = (TabItem) icThis.results.get(i);

            // Each item's id is its index in results.
            MenuItem tab = menu.add(0, i, 0, result.title);
            tab.setIcon(R.drawable.lightning);
        }

        icThis.navigationView.bringToFront();
        icThis.navigationView.setNavigationItemSelectedListener(icThis);

        DrawerToggle localDvt = new DrawerToggle(icThis, icThis.drawerLayout);
        icThis.drawerToggle = localDvt;
            {
                DrawerLayout drawerLayout = icThis.drawerLayout;
                drawerLayout.addDrawerListener(localDvt);
            }

            {
                icThis.drawerToggle.syncState();
            }

            ActionBar ab = icThis.getSupportActionBar();
            {
                // Throws NullPointerException if icThis.getSupportActionBar() returned null.
                Objects.requireNonNull(ab);

                int i = ab.getDisplayOptions();
                // Sets bit 4, ActionBar.DISPLAY_HOME_AS_UP, and keeps the other options; for
                // options 10 the result is 14.
                ab.setDisplayOptions(i & ~4 | 4);
            }

        SharedPreferences prefs =
                icThis.getSharedPreferences("APP_DATA", Context.MODE_PRIVATE);

        String date = prefs.getString("CURRENT_DATE", "");
        Date currentDate = Calendar.getInstance().getTime();
        DateFormat dateFormat =
                new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

        String todayDate = dateFormat.format(currentDate);
        // On first run the stored value is "" and cannot equal a formatted date, so numbers are
        // generated then. A change of default locale also changes the string and regenerates them.
        boolean dateChanged = !date.equals(todayDate);

        if (dateChanged) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CURRENT_DATE", todayDate);

            Random rand = new Random();
            String[] numbers = new String[15];

            for (int i = 0; i < numbers.length; i++)
                numbers[i] = String.format("%02d", rand.nextInt(99));
            // Stored under NUMBER_1 to NUMBER_15, the keys NumbersFragment reads.
            for (int i = 0; i < numbers.length; i++)
                editor.putString(
                        "NUMBER_" + (i + 1),
                        numbers[i]
                );
            // apply writes to disk asynchronously, but later reads of the same preferences see the
            // new values at once.
            editor.apply();
        }

                // Hidden only after all of the above, so it stays visible through loading and
                // setup.
                icThis.progressIndicator.setVisibility(View.INVISIBLE);

                break;
            }
        }
    }
}
