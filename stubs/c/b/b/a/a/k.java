package c.b.b.a.a;

/**
 * Stand-in for the ads SDK: the full-screen ad callback.
 */
public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 adError) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
