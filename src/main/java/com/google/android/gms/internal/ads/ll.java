/*
 * Holds seven final fields taken from an o3 builder in its constructor; the two SimpleMap fields
 * are built as new SimpleMap objects from the builder's maps.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    public static final ll h;
    public final M9 a;
    public final L9 b;
    public final U9 c;
    public final maps.SimpleMap f;
    public final maps.SimpleMap g;
    public final S9 d;
    public final Qa e;

    static {
        // h is built once, at class load, from a freshly created o3.
        o3 builder = new o3();
        h = new ll(builder);
    }

    public ll(o3 builder) {
        this.a = (M9) builder.a;
        this.b = (L9) builder.b;
        this.c = (U9) builder.c;
        this.f = new maps.SimpleMap((maps.SimpleMap) builder.f);
        this.g = new maps.SimpleMap((maps.SimpleMap) builder.g);
        this.d = (S9) builder.d;
        this.e = (Qa) builder.e;
    }
}
