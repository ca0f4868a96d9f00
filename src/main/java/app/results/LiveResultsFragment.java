/*
 * Shows one game's results as a grid whose column count fits the screen width, under a blinking
 * header that names the month. Before its view is created, results and monthName must be set, as
 * MonthPagerAdapter.getItem does. The list goes to a ResultsGridAdapter together with today's and
 * yesterday's day of the month.
 */
package app.results;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsanix.sattakingg.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LiveResultsFragment extends Fragment {
    /**
     * List of ResultItem entries; a null list gives an empty grid, because the adapter then
     * reports zero items.
     */
    public List results;
    public String monthName;

    public LiveResultsFragment() {
        monthName = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_live_results, container, false);
        RecyclerView recycler = layout.findViewById(R.id.recycler);

        // Calculate no. of columns fitting to screen using dp
        Resources r = requireContext().getResources();
        DisplayMetrics dm = r.getDisplayMetrics();

        // Width in dp divided by 80 and rounded to the nearest whole number: for 1080 px at
        // density 3.0, 360 dp / 80 = 4.5, and adding 0.5 then truncating gives 5 columns.
        final int span = (int)((dm.widthPixels / dm.density / 80.0F) + 0.5);
        Context context = this.getContext();

        // Setup grid adapter
        ResultsGridAdapter adapter = new ResultsGridAdapter();
        adapter.items = results;
        adapter.context = context;

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        adapter.todayDay = String.valueOf(day);
        // Day numbers as plain strings, compared with each item's code; on the 15th these are "15"
        // and "14".
        adapter.yesterdayDay = String.valueOf(day - 1);

        recycler.setHasFixedSize(true);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), span);

        recycler.setLayoutManager(layoutManager2);
        recycler.setAdapter(adapter);

        // Let it blink
        TextView liveResults = layout.findViewById(R.id.liveResults);
        String liveDot = new String(Character.toChars(0x1F534)); // red circle emoji

        // A null monthName, which the int constructor leaves in place, shows just "Month".
        String text = this.monthName != null ?
                liveDot + " LIVE RESULTS\n" + this.monthName.toUpperCase(Locale.ROOT) :
                "Month";

        liveResults.setText(text);
        liveResults.setTypeface(null, 1);

        // Animate
        AlphaAnimation blinkAnim = new AlphaAnimation(0.0F, 1.0F);
        blinkAnim.setDuration(1000L);
        blinkAnim.setStartOffset(500L);
        // REVERSE with INFINITE repeats makes the header fade in and out once a second, after a
        // half-second delay.
        blinkAnim.setRepeatMode(2);
        blinkAnim.setRepeatCount(-1);
        liveResults.startAnimation(blinkAnim);

        return layout;
    }

    public LiveResultsFragment(int i) {}
}
