/*
 * Checks what the pages show once loaded. A game page's heading and marked grid come from a
 * results page built around today's date. The JODI page's numbers stay hidden until its button is
 * pressed. Two ad callbacks are driven directly.
 */
package app.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.st;
import com.obsanix.sattakingg.MainActivity;
import com.obsanix.sattakingg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import D0.i_2;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private static String row(int day, String east, String west) {
        // Zero-pads the day, so 3 gives "03-12", which the scraper turns back into "3".
        return String.format(Locale.ROOT, "<tr><td>%02d-12</td><td>%s</td><td>%s</td></tr>", day, east, west);
    }

    @Test
    public void gamePageMarksTodayAndYesterdayButNotXX() throws Exception {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Picks a day well away from today and yesterday: after the 15th it takes the 3rd,
        // otherwise the 28th.
        int other = today > 15 ? 3 : 28;
        String results = "<table><thead><tr><th>DATE</th><th>EAST</th><th>WEST</th></tr></thead><tbody>"
                + row(other, "11", "XX") + row(today - 1, "22", "XX") + row(today, "33", "XX")
                + "</tbody></table><table></table>";
        try (StandInSite site = new StandInSite(Collections.singletonMap("results.html", results))) {
            MainActivity activity = StandInSite.launch();
            View east = StandInSite.page(activity, 0).getView();
            String month = Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
            // The heading's last line is the current month's name, upper-cased.
            assertEquals("\uD83D\uDD34 LIVE RESULTS\n" + month.toUpperCase(Locale.ROOT),
                    ((TextView) east.findViewById(R.id.liveResults)).getText().toString());
            // East marks today with brackets and yesterday with braces; other days stay plain.
            assertEquals(Arrays.asList(other + " 11", (today - 1) + " {22}", today + " [33]"), cells(east));
            // West is all XX, which stays unmarked even on today and yesterday.
            assertEquals(Arrays.asList(other + " XX", (today - 1) + " XX", today + " XX"), cells(StandInSite.page(activity, 1).getView()));

            RecyclerView grid = east.findViewById(R.id.recycler);
            int green = activity.getColor(R.color.leaf_green);
            // Positions 0, 1 and 2 are the other day, yesterday and today, in row order.
            TextView plain = holder(grid, 0).numberText, yesterday = holder(grid, 1).numberText, marked = holder(grid, 2).numberText;
            assertEquals(green, marked.getCurrentTextColor());
            assertEquals(plain.getCurrentTextColor(), yesterday.getCurrentTextColor());
            // Yesterday shares today's larger size but keeps the plain colour; only today turns
            // green and bold.
            assertTrue(marked.getTextSize() > plain.getTextSize() && yesterday.getTextSize() == marked.getTextSize());
            assertEquals(Typeface.BOLD, marked.getTypeface().getStyle());
        }
    }

    private static ItemViewHolder holder(RecyclerView grid, int position) {
        // Gives null for a position that isn't laid out, so these helpers suit only grids that fit
        // on screen.
        return (ItemViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    private static List<String> cells(View page) {
        RecyclerView grid = page.findViewById(R.id.recycler);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            cells.add(holder(grid, i).dateText.getText() + " " + holder(grid, i).numberText.getText());
        }
        return cells;
    }

    @Test
    public void jodiPageShowsTheDaysNumbersOnlyAfterTheButton() throws Exception {
        try (StandInSite site = new StandInSite(Collections.emptyMap())) {
            MainActivity activity = StandInSite.launch();
            // Selecting and settling makes the pager create the JODI fragment, which page then
            // finds.
            activity.viewPager.setCurrentItem(4);
            StandInSite.settle(activity);
            NumbersFragment jodi = (NumbersFragment) StandInSite.page(activity, 4);
            for (TextView text : Arrays.asList(jodi.firstText, jodi.secondText, jodi.restText)) {
                assertEquals(View.INVISIBLE, text.getVisibility());
            }
            // An ad is loaded before the click.
            assertNotNull(jodi.ad);

            jodi.button.performClick();
            // The expected texts are built from the numbers stored under APP_DATA.
            SharedPreferences prefs = activity.getSharedPreferences("APP_DATA", Context.MODE_PRIVATE);
            StringBuilder rest = new StringBuilder("More numbers\n\n");
            // Covers NUMBER_4 to NUMBER_15, twelve values, each after " * ", with a closing " *"
            // added below.
            for (int i = 4; i <= 15; i++) rest.append(" * ").append(prefs.getString("NUMBER_" + i, null));
            assertEquals("Today's number\n\n" + prefs.getString("NUMBER_1", null), jodi.firstText.getText().toString());
            assertEquals("Today's pair\n\n" + prefs.getString("NUMBER_2", null) + " & " + prefs.getString("NUMBER_3", null),
                    jodi.secondText.getText().toString());
            assertEquals(rest + " *", jodi.restText.getText().toString());
            for (TextView text : Arrays.asList(jodi.firstText, jodi.secondText, jodi.restText)) {
                assertEquals(View.VISIBLE, text.getVisibility());
            }
            // Once the click has shown it, the fragment no longer holds the ad.
            assertNull(jodi.ad);
        }
    }

    @Test
    public void failedAdLoadLeavesNoAd() {
        NumbersFragment fragment = new NumbersFragment();
        // An ad is set first, so the test sees the failure clear it.
        fragment.ad = new Ld();
        // Calling c with an i_2 error must drop the ad.
        new AdLoadCallback(fragment).c(new i_2("No fill"));
        assertNull(fragment.ad);
    }

    @Test
    public void mediationCallbackForwardsClosedAndOpened() {
        List<String> calls = new ArrayList<>();
        st listener = new st();
        listener.f = new Fb() {
            @Override
            public void e() {
                calls.add("closed");
            }

            @Override
            public void m() {
                calls.add("opened");
            }
        };
        // The callback wraps the adapter and the st, whose f receives the forwarded events.
        AdEventCallback callback = new AdEventCallback(new AbstractAdViewAdapter() {}, listener);
        callback.g();
        callback.b();
        // g forwards to m and b to e, so calling g then b records opened, then closed.
        assertEquals(Arrays.asList("opened", "closed"), calls);
    }
}
