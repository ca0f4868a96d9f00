// Stand-in for a class of the Google Mobile Ads SDK, which is not served: only what this app calls.
package D0;

/** The full-screen content callback: clicked (a), dismissed (b), failed to show (d), impression (e), shown (g). */
public abstract class r_2 {
    public void a() {}

    public void b() {}

    public void d() {}

    public void e() {}

    public void g() {}
}
