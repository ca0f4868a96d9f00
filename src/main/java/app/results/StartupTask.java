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
import androidx.fragment.app.r_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obsanix.sattakingg.MainActivity;
import com.obsanix.sattakingg.R;

import e.O_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import k.n1_2;

/**
 * Mode 0 starts the background load. Mode 1 builds the UI from icThis.results on the main looper,
 * where LoadTask posts it.
 */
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
                icThis.resultScraper = new B.h_2(22, false);

                // A new single-thread executor is made per call. Loading runs off the main thread,
                // and LoadTask posts back through this main-looper handler.
                Executor executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(
                    new LoadTask(icThis, handler, 1)
                );
                break;
            }
            default: {
        // One tab per result in list order, then a fixed JODI tab last, so the tab count is
        // results.size() + 1.
        for (TabItem result : (ArrayList<TabItem>) icThis.results) {
            TabLayout tabLayout = icThis.tabLayout;
            U1.g_2 tab = tabLayout.g();

            tab.b(result.title);
            tabLayout.a(tab, tabLayout.g.isEmpty());
        }

            {
                TabLayout tabLayout = icThis.tabLayout;
                U1.g_2 tab = tabLayout.g();
                tab.b("JODI");
                tabLayout.a(tab, tabLayout.g.isEmpty());
            }

        // The page count is read after all tabs exist, so it includes the JODI page.
        MonthPagerAdapter adapter = new MonthPagerAdapter(
                ((r_2) icThis.s.g).u,
                icThis.tabLayout.getTabCount(),
                icThis.results
        );

                icThis.viewPager.setAdapter(adapter);
                U1.h_2 pageChangeListener = new U1.h_2(icThis.tabLayout);

        {
            ViewPager viewPager = icThis.viewPager;
            // The listener list is created lazily, so it is checked for null before adding.
            if (viewPager.V == null) viewPager.V = new ArrayList<>();
            viewPager.V.add(pageChangeListener);
        }

        // Keeps two pages on each side of the current one alive.
        icThis.viewPager.setOffscreenPageLimit(2);
                U1.k_2 tabSelectedListener = new U1.k_2(icThis, 1);
        {
            ArrayList listeners = icThis.tabLayout.Q;
            if (!listeners.contains(tabSelectedListener)) listeners.add(tabSelectedListener);
        }

        Menu menu = icThis.navigationView.getMenu();

        // Each menu item id is the result's index, so a selected id maps back to icThis.results.
        // JODI gets no menu item.
        for (int i = 0; i < icThis.results.size(); i++) {
            TabItem result = (TabItem) icThis.results.get(i);

            MenuItem tab = menu.add(0, i, 0, result.title);
            tab.setIcon(R.drawable.lightning);
        }

        icThis.navigationView.bringToFront();
        icThis.navigationView.setNavigationItemSelectedListener(icThis);

        e.d_2 localDvt = new e.d_2(icThis, icThis.drawerLayout);
        icThis.drawerToggle = localDvt;
            {
                DrawerLayout drawerLayout = icThis.drawerLayout;
                if (drawerLayout.y == null) drawerLayout.y = new ArrayList<>();
                drawerLayout.y.add(localDvt);
            }

            {
                e.d_2 local = icThis.drawerToggle;
                DrawerLayout drawerLayout = local.b;

                boolean flip;
                {
                    View v = drawerLayout.d(8388611);
                    // If no view is found, flip counts as false.
                    if (v != null) flip = DrawerLayout.m(v);
                    else flip = false;
                }

                float f;
                if (flip) f = 1.0F;
                else f = 0.0F;

                // Sets position 1.0 or 0.0 from the current drawer state.
                local.a(f);

                {
                    View view = drawerLayout.d(8388611);
                    if (view != null) flip = DrawerLayout.m(view);
                    else flip = false;
                }

                int resId;
                if (flip) resId = local.e;
                else resId = local.d;

                // The warning is logged only once, because local.f remembers it was shown.
                if (!local.f && !local.a.p()) {
                    Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                    local.f = true;
                }
                local.a.j(local.c, resId);
            }

            O_2 ab = icThis.i();
            {
                // Throws NullPointerException if icThis.i() returned null.
                Objects.requireNonNull(ab);

                n1_2 tb = (n1_2) ab.v;
                int i = tb.b;
                ab.y = true;
                // Sets bit 4 and keeps the other bits, since i & ~4 | 4 equals i | 4. For example,
                // 3 becomes 7.
                tb.a(i & ~4 | 4);
            }

        SharedPreferences prefs =
                icThis.getSharedPreferences("APP_DATA", Context.MODE_PRIVATE);

        // Numbers are regenerated once per day, whenever the stored date differs from today's
        // formatted date.
        String date = prefs.getString("CURRENT_DATE", "");
        Date currentDate = Calendar.getInstance().getTime();
        // With the default locale the month text follows the device language. A language change
        // also counts as a new date and regenerates the numbers.
        DateFormat dateFormat =
                new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

        String todayDate = dateFormat.format(currentDate);
        boolean dateChanged = !date.equals(todayDate);

        if (dateChanged) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CURRENT_DATE", todayDate);

            Random rand = new Random();
            String[] numbers = new String[15];

            for (int i = 0; i < numbers.length; i++)
                numbers[i] = String.format("%02d", rand.nextInt(99));
            // Stored as NUMBER_1 to NUMBER_15, the keys NumbersFragment reads.
            for (int i = 0; i < numbers.length; i++)
                editor.putString(
                        "NUMBER_" + (i + 1),
                        numbers[i]
                );
            // apply writes to disk asynchronously, but reads of prefs in this process see the new
            // values at once.
            editor.apply();
        }

                // The progress indicator is hidden only after the whole UI is built.
                icThis.progressIndicator.setVisibility(View.INVISIBLE);

                break;
            }
        }
    }
}
