package J1;

import android.view.View;

import app.results.NumbersFragment;

/**
 * The click listener of the JODI page's button: shows the loaded interstitial, if there is one,
 * and reveals the day's numbers.
 */
public final class g_2 implements View.OnClickListener {
    public final NumbersFragment fragment;

    /**
     * Its caller passes a kind; this listener has one kind only, so it keeps none.
     */
    public g_2(NumbersFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.ad != null) fragment.ad.show();
        fragment.firstText.setVisibility(View.VISIBLE);
        fragment.secondText.setVisibility(View.VISIBLE);
        fragment.restText.setVisibility(View.VISIBLE);
    }
}
