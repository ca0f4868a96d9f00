/*
 * Routes one set of r_2 callbacks to one of two targets, chosen by the constructor used. With mode
 * 0 the target is a NumbersFragment: each callback logs under the JODI_FRAGMENT tag, and b and d
 * also clear the fragment's ad field. With mode 1 the target is the N0.j_2 listener, which must be
 * an st. In that mode only b and g act: each calls w_2.b and Ie.b, then calls e or m on the
 * listener's f field cast to Fb. In mode 1, a, d and e do nothing.
 */
package app.results;

import D0.r_2;

import android.util.Log;

import c1.w_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.Ie;
import com.google.android.gms.internal.ads.st;

public final class AdEventCallback extends r_2 {
    /**
     * 0 selects the fragment branches and any other value the listener branches; it is fixed at
     * construction.
     */
    public final int mode;
    /**
     * Cast back to NumbersFragment or N0.j_2 according to mode, so the two must always agree.
     */
    public final Object target;

    public AdEventCallback(NumbersFragment fragment) {
        super();
        mode = 0;
        target = fragment;
    }

    public AdEventCallback(AbstractAdViewAdapter adapter, N0.j_2 listener) {
        super();
        mode = 1;
        target = listener;
    }

    @Override
    public void a() {
        switch (mode) {
            case 0: {
                final String TAG = "JODI_FRAGMENT";
                Log.d(TAG, "Ad was clicked.");
                break;
            }
        }
    }

    @Override
    public final void b() {
        switch (mode) {
            case 0: {
                final String TAG = "JODI_FRAGMENT";
                Log.d(TAG, "Ad dismissed fullscreen content.");
                NumbersFragment fragment = (NumbersFragment)this.target;
                // Leaves fragment.ad null until another object is stored in it, as
                // AdLoadCallback.f does.
                fragment.ad = null;
                break;
            }
            default: {
                // A target that is not an st fails here with ClassCastException.
                N0.j_2 listener = (N0.j_2)this.target;
                st h = (st)listener;

                w_2.b("#008 Must be called on the main UI thread.");
                Ie.b("Adapter called onAdClosed.");

                // RemoteException is caught and logged through Ie.i, so the callback returns
                // normally instead of propagating it.
                try {
                    ((Fb)h.f).e();
                } catch (android.os.RemoteException remoteException) {
                    Ie.i("#007 Could not call remote method.", remoteException);
                }
                break;
            }
        }
    }

    @Override
    public void d() {
        switch (mode) {
            case 0: {
                final String TAG = "JODI_FRAGMENT";
                Log.e(TAG, "Ad failed to show fullscreen content.");
                NumbersFragment fragment = (NumbersFragment)this.target;
                fragment.ad = null;
                break;
            }
        }
    }

    @Override
    public void e() {
        switch (mode) {
            case 0: {
                final String TAG = "JODI_FRAGMENT";
                Log.d(TAG, "Ad recorded an impression.");
                break;
            }
        }
    }

    @Override
    public final void g() {
        switch (mode) {
            case 0: {
                final String TAG = "JODI_FRAGMENT";
                Log.d(TAG, "Ad showed fullscreen content.");
                break;
            }
            default: {
                N0.j_2 listener = (N0.j_2)this.target;
                st h = (st)listener;

                w_2.b("#008 Must be called on the main UI thread.");
                Ie.b("Adapter called onAdOpened.");

                try {
                    ((Fb)h.f).m();
                } catch (android.os.RemoteException remoteException) {
                    Ie.i("#007 Could not call remote method.", remoteException);
                }
                break;
            }
        }
    }
}
