package app.results;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.D_2;
import androidx.fragment.app.J_2;
import androidx.fragment.app.o_2;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * monthName is fixed when the adapter is built, using the default locale. tabs and pageCount are
 * stored as given.
 */
public final class MonthPagerAdapter extends o0.a_2 {
    public final D_2 fragmentManager;
    public androidx.fragment.app.a_2 currentTransaction;
    public o_2 currentFragment;
    public final int pageCount;
    public final List tabs;
    public final String monthName;
    public boolean committing;

    public MonthPagerAdapter(D_2 fragmentManager, int pageCount, List tabs) {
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
    public final void a(o_2 fragment) {
        // The transaction is opened lazily and shared by every a() call until b() commits it.
        if (currentTransaction == null) {
            D_2 fm = this.fragmentManager;
            fm.getClass();
            currentTransaction = new androidx.fragment.app.a_2(fm);
        }

        androidx.fragment.app.a_2 transaction = currentTransaction;
        transaction.getClass();

        D_2 x = fragment.x;
        // The fragment must be unattached or belong to this transaction's manager. Otherwise this
        // throws.
        if (x == null || x == transaction.p) {
            // Detach the fragment from the ViewPager
            transaction.b(new J_2(6, fragment));
            // Forget currentFragment if it is the one being detached, so no stale reference
            // remains.
            if (fragment.equals(currentFragment)) currentFragment = null;
        } else {
            throw new IllegalStateException(
                    "Cannot detach Fragment attached to a different FragmentManager. Fragment "
                            + fragment.toString() + " is already attached to a FragmentManager."
            );
        }
    }

    @Override
    public final void b() {
        androidx.fragment.app.a_2 transaction = currentTransaction;
        if (transaction != null) {
            // committing guards re-entry. A nested b() skips the commit but still clears
            // currentTransaction.
            if (!committing) {
                try {
                    committing = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    } else {
                        D_2 fm = transaction.p;
                        // If this check fails, the transaction is dropped without being run.
                        if (fm.n != null && !fm.A) {
                            fm.x(true);
                            transaction.a(fm.C, fm.D);
                            fm.b = true;

                            try {
                                fm.P(fm.C, fm.D);
                            } finally {
                                // fm.d() runs even if fm.P throws.
                                fm.d();
                            }

                            fm.Z();
                            fm.t();
                            ((HashMap) fm.c_2.h).values().removeAll(Collections.singleton(null));
                        }
                    }
                } finally {
                    // Reset in finally, so an exception cannot leave later calls skipping the
                    // commit.
                    committing = false;
                }
            }

            // Cleared in every case, so the next a() opens a fresh transaction.
            currentTransaction = null;
        }
    }

    @Override
    public final void d(ViewGroup container) {
        // The container must have an id. NO_ID throws at once.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id"
            );
        }
    }
}
