// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The mediation listener's remote end: closed (e) and opened (m). */
public interface Fb {
    void e() throws RemoteException;

    void m() throws RemoteException;
}
