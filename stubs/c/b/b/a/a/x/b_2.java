package c.b.b.a.a.x;

import c.b.b.a.a.l;

/**
 * Stand-in for the ads SDK: the interstitial load callback.
 */
public abstract class b_2 {
    /** An ad was loaded. */
    public void b(a_2 interstitialAd) {
    }

    /** Loading failed. */
    public void a(l adError) {
    }
}
