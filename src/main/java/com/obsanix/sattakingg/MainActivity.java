/*
 * Activity that shows scraped results in a tabbed ViewPager with a navigation drawer. onCreate
 * binds the views and checks connectivity, then runs a LoadTask on a single-thread executor with a
 * Handler for the main looper. loadResults fetches a configuration page, copies settings read from
 * elements by id into a ScraperConfig, then fetches the configured result page and scrapes it into
 * results. The options menu either restarts the activity or toggles the drawer, and a drawer item
 * selects the ViewPager page with the same index.
 */
package com.obsanix.sattakingg;

import scraper.ResultScraper;

import navigation.NavigationCallbacks;

import app.results.LoadTask;
import app.results.ScraperConfig;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import compat.BaseActivity;
import compat.DrawerToggle;

import web.PageFetcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dom.PageDocument;
import dom.PageElement;

public class MainActivity extends BaseActivity implements NavigationCallbacks {
    public static final int DEFAULT_INDEX;
    public ResultScraper resultScraper;
    public LinearProgressIndicator progressIndicator;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList results;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public DrawerToggle drawerToggle;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427356);
        setContentView(2131427356);
        this.tabLayout = findViewById(2131231171);
        this.viewPager = findViewById(2131231230);
        this.drawerLayout = findViewById(2131230897);
        this.navigationView = findViewById(2131231045);
        this.progressIndicator = findViewById(2131231078);
        // With no active network, or one that isn't connected, onCreate returns after the toast,
        // so no scraper is created and no load task runs.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()) {
            Toast.makeText(this, "Please check your internet connection!", 0).show();
            return;
        }
        try {
           this.resultScraper = new ResultScraper(22, false);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The Handler is bound to the main looper so that the task has a way to post back to
            // the UI thread.
            executor.execute(new LoadTask(this, new Handler(Looper.getMainLooper()), 0));
            // shutdown still lets the submitted task run but accepts no new ones, so the
            // executor's thread can end once the task is done.
            executor.shutdown();
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", 0).show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This item reloads the screen by finishing the activity and starting it again with the
        // same intent.
        if (item.getItemId() == 2131231085) {
            finish();
            startActivity(getIntent());
            return true;
        } else if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            this.drawerToggle.toggle();
            return true;
        }
    }

    /**
     * Does network I/O, which Android refuses on the main thread, so this must run on a worker
     * thread; the toast further down is posted with runOnUiThread for the same reason.
     */
    public final void loadResults() throws IOException {
        String configUrl = getString(2131755210);
        ResultScraper scraper = new ResultScraper(22, false);
        // The configuration page comes first, because every later step depends on the settings
        // read from it.
        PageElement doc = PageFetcher.connect(configUrl).fetch();

        ScraperConfig config = new ScraperConfig();
        scraper.config = config;
        config.resultUrl = doc.findById("result-url").text();
        config.textAt00 = doc.findById("text-at-00").text();
        config.gameNameTag = doc.findById("game-name-tag").text();
        config.resultTextTag = doc.findById("result-text-tag").text();
        doc.findById("row-tag-name").text();
        config.dateSplitChar = doc.findById("date_split_char").text();
        config.gameNamePath = doc.findById("game-name-path").text();
        config.gameResultPath = doc.findById("game-result-path").text();

        // table-indexes is a comma-separated list of integers, so "1,3,5" becomes {1, 3, 5}. An
        // empty or space-padded entry makes parseInt throw NumberFormatException, and loadResults
        // then exits before resultScraper is replaced.
        String rawIndexes = doc.findById("table-indexes").text();
        String[] rawIndexeslist = rawIndexes.split(",");
        int[] indexes = new int[rawIndexeslist.length];
        for (int i = 0; i < rawIndexeslist.length; i++) {
            indexes[i] = Integer.parseInt(rawIndexeslist[i]);
        }

        ((ScraperConfig) scraper.config).tableIndexes = indexes;
        // The new scraper is stored in the field only after its configuration has been fully
        // filled in.
        this.resultScraper = scraper;
        getString(2131755208);

        results = new ArrayList();
        // An IOException from this fetch isn't caught here, so it leaves the method with results
        // still the empty list.
        PageDocument document = PageFetcher.connect((String) ((ScraperConfig) resultScraper.config).resultUrl).fetch();

        // A scrape failure is printed and leaves results as the empty list set just above.
        // The user is told, so that the empty list isn't taken for a day without results.
        try {
            results = resultScraper.scrape(document);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(this, "Something went wrong", 0).show());
        }
    }

    /**
     * A drawer entry's id is its game's index, which is also that game's page.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        this.viewPager.setCurrentItem(item.getItemId());
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(2131558400, menu);
        return true;
    }
}
