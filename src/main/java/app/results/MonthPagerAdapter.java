/*
 * Supplies ViewPager pages as fragments: one LiveResultsFragment per TabItem, and a
 * NumbersFragment in the last position. Pages are added or re-attached in instantiateItem and
 * detached in destroyItem. All of these changes go through one shared FragmentTransaction, which
 * is opened on first need and committed synchronously in finishUpdate. Fragments are tagged by
 * container id and position, so startUpdate insists that the container has an id.
 */
package app.results;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class MonthPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public FragmentTransaction currentTransaction;
    public Fragment currentFragment;
    /**
     * Must be tabs.size() + 1, because getItem reads tabs at every position before the last.
     */
    public final int pageCount;
    public final List tabs;
    /**
     * Full month name in the default locale, read once at construction and given to every results
     * page.
     */
    public final String monthName;
    /**
     * True only while finishUpdate is committing.
     */
    public boolean committing;

    public MonthPagerAdapter(FragmentManager fragmentManager, int pageCount, List tabs) {
        currentTransaction = null;
        currentFragment = null;
        this.fragmentManager = fragmentManager;
        this.pageCount = pageCount;

        Calendar monthCal = Calendar.getInstance();
        this.monthName = monthCal.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        );
        this.tabs = tabs;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    /**
     * A game's page for each TabItem in tabs, and the JODI page last.
     */
    public final Fragment getItem(int position) {
        // Position pageCount - 1 is JODI. With pageCount 4, positions 0 to 2 read tabs 0 to 2, and
        // position 3 is the NumbersFragment.
        if (position == pageCount - 1) return new NumbersFragment();
        LiveResultsFragment page = new LiveResultsFragment();
        page.results = ((TabItem) tabs.get(position)).entries;
        page.monthName = monthName;
        return page;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (currentTransaction == null) currentTransaction = fragmentManager.beginTransaction();
        // A page that destroyItem detached is still added under its tag, and is attached again.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        // For container id 7 and position 2 the tag is "android:switcher:7:2". Finding the
        // fragment by that tag keeps a detached page's state instead of building a new fragment.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            currentTransaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches a child view only when that view is its fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // The transaction is opened lazily and shared by every destroyItem() and
        // instantiateItem() call until finishUpdate() commits it.
        if (currentTransaction == null) {
            FragmentManager fm = this.fragmentManager;
            fm.getClass();
            currentTransaction = fm.beginTransaction();
        }

        FragmentTransaction transaction = currentTransaction;
        transaction.getClass();

        FragmentManager x = fragment.getFragmentManager();
        // A fragment not yet added has no manager, so it is detached on the shared transaction
        // just like one owned by this adapter's manager.
        if (x == null || x == fragmentManager) {
            // Detach the fragment from the ViewPager
            transaction.detach(fragment);
            if (fragment.equals(currentFragment)) currentFragment = null;
        } else {
            throw new IllegalStateException(
                    "Cannot detach Fragment attached to a different FragmentManager. Fragment "
                            + fragment.toString() + " is already attached to a FragmentManager."
            );
        }
    }

    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
        FragmentTransaction transaction = currentTransaction;
        if (transaction != null) {
            // committing guards re-entry. A nested finishUpdate() skips the commit but still clears
            // currentTransaction.
            if (!committing) {
                try {
                    committing = true;
                    // commitNowAllowingStateLoss carries out the queued adds, attaches and
                    // detaches before returning, and does not throw if the activity state was
                    // already saved.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    committing = false;
                }
            }

            // Cleared in every case, so the next destroyItem() opens a fresh
            // transaction.
            currentTransaction = null;
        }
    }

    @Override
    public final void startUpdate(@NonNull ViewGroup container) {
        // instantiateItem adds fragments into the container by its id and puts that id in each
        // tag, so a container without an id cannot host pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id"
            );
        }
    }
}
