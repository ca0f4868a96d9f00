/*
 * Checks MainActivity end to end against StandInSite. It covers what the loaded site becomes in
 * tabs and drawer, and how a bad page, a site that is down or no network end. It also covers how
 * the drawer, home button, tabs, pages and refresh act on each other. Each test gets a fresh site
 * serving the stub pages, and tests that need other content close it first.
 */
package app.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.google.android.material.tabs.TabLayout;
import com.obsanix.sattakingg.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Reopened by tests that need other pages; stopSite closes whichever site is current.
     */
    private StandInSite site;

    @Before
    public void startSite() throws Exception {
        site = new StandInSite(Collections.emptyMap());
    }

    @After
    public void stopSite() {
        site.close();
    }

    @Test
    public void loadsTheSiteIntoTabsAndDrawer() throws Exception {
        MainActivity activity = StandInSite.launch();
        TabLayout tabs = activity.tabLayout;
        String[] titles = {"EAST", "WEST", "NORTH", "SOUTH", "JODI"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText());
        Menu drawer = activity.navigationView.getMenu();
        // Four entries for five tabs: the drawer lists the games but not JODI.
        assertEquals(4, drawer.size());
        for (int i = 0; i < 4; i++) assertEquals(titles[i], drawer.getItem(i).getTitle());
        // launch waits for this, so the assert also proves that loading ended in time.
        assertEquals(View.INVISIBLE, activity.progressIndicator.getVisibility());
    }

    @Test
    public void aResultsPageThatDoesNotFitLeavesOnlyJodi() throws Exception {
        // The port is fixed, so the old server must stop before the new one binds.
        site.close();
        // The row has a date but no EAST cell, so scraping throws and no game tab is made.
        site = new StandInSite(Collections.singletonMap("results.html",
                "<table><thead><tr><th>DATE</th><th>EAST</th></tr></thead>"
                        + "<tbody><tr><td>01-12</td></tr></tbody></table>"));
        MainActivity activity = StandInSite.launch();
        assertEquals(1, activity.tabLayout.getTabCount());
        assertEquals("JODI", activity.tabLayout.getTabAt(0).getText());
        assertEquals(0, activity.navigationView.getMenu().size());
    }

    @Test
    public void aSiteThatIsDownLeavesOnlyJodiAndSaysSo() throws Exception {
        // With nothing listening, the fetch fails and the activity reports it with a toast.
        site.close();
        MainActivity activity = StandInSite.launch();
        assertEquals(1, activity.tabLayout.getTabCount());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerEntryShowsItsPageAndClosesTheDrawer() throws Exception {
        MainActivity activity = StandInSite.launch();
        // The drawer is opened and settled first, so the test sees choosing an entry close a
        // drawer that is fully open.
        activity.drawerLayout.openDrawer(GravityCompat.START);
        StandInSite.settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Item id 2 must bring page 2, NORTH, to the front.
        assertTrue(activity.navigationView.getMenu().performIdentifierAction(2, 0));
        StandInSite.settle(activity);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void homeButtonOpensAndClosesTheDrawer() throws Exception {
        MainActivity activity = StandInSite.launch();
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        StandInSite.settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        StandInSite.settle(activity);
        // isDrawerVisible, stricter than isDrawerOpen, is false only once the slide has fully
        // ended.
        assertFalse(activity.drawerLayout.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void tabsAndPagesFollowEachOther() throws Exception {
        MainActivity activity = StandInSite.launch();
        // Checks both directions: selecting a tab moves the pager, and moving the pager selects
        // the tab.
        activity.tabLayout.getTabAt(3).select();
        StandInSite.settle(activity);
        assertEquals(3, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(1);
        StandInSite.settle(activity);
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void refreshStartsTheActivityAgain() throws Exception {
        MainActivity activity = StandInSite.launch();
        // Clicking this menu id must finish the activity and start a new one for the same
        // component.
        assertTrue(shadowOf(activity).clickMenuItem(2131231085));
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getIntent().getComponent(), started.getComponent());
    }

    @Test
    public void withoutNetworkOnlyTheToastShows() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the asserts below expect neither a scraper nor any tab.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Built directly rather than with launch; a fixed sleep and a settle then give any
        // background work time.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(500);
        StandInSite.settle(activity);
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        // Not even JODI: with no network the tabs are never built.
        assertEquals(0, activity.tabLayout.getTabCount());
        assertNull(activity.resultScraper);
    }
}
