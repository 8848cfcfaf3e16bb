/*
 * Fakes an interstitial with no network or screen: loading succeeds synchronously, and showing
 * only fires the shown and dismissed callbacks in turn.
 */
package c.b.b.a.a.x;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.a.e;
import c.b.b.a.a.k;

/**
 * Stand-in for the ads SDK: an interstitial ad. Loading hands the callback a new ad at once, and
 * showing shows nothing: it only tells the callback that the ad was shown and dismissed.
 */
public class a_2 {
    public k callback;

    public static void a(Context context, String adUnitId, e request, b_2 loadCallback) {
        // Context, ad unit and request are ignored and loading never fails, unlike the real SDK.
        loadCallback.b(new a_2());
    }

    /** Sets the full-screen callback. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void c(Activity activity) {
        callback.c();
        callback.a();
    }
}
