/*
 * Works only through the fragment's public fields, which are read at each click, so the ad and the
 * three text views must be set before the button can be pressed.
 */
package app.results;

import android.view.View;

/**
 * The click listener of the JODI page's button: shows the loaded interstitial, if there is one,
 * and reveals the day's numbers.
 */
public final class RevealNumbersListener implements View.OnClickListener {
    public final NumbersFragment fragment;

    public RevealNumbersListener(NumbersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null ad skips the show, and the texts are revealed all the same.
        if (fragment.ad != null) fragment.ad.show();
        fragment.firstText.setVisibility(View.VISIBLE);
        fragment.secondText.setVisibility(View.VISIBLE);
        fragment.restText.setVisibility(View.VISIBLE);
    }
}
