/*
 * Interface of four methods; two read input objects and may throw IOException.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface II {

	int a(JI input, f_2 holder) throws IOException;

	boolean d(EI input) throws IOException;

	void g(long first, long second);

	void h(KI output);

}
