package com.google.android.gms.internal.ads;

/**
 * Returns the wrapped st's g field, cast to Jb, on each c call.
 */
public final class Il implements EE {
	public final st a;

	public Il(st source) {
		this.a = source;
	}

	@Override
	public final Object c() {
		return (Jb) a.g;
	}
}
