/*
 * Callback that stores the ad it receives on its PlayActivity, or clears that field on error, so
 * the activity's interstitialAd reflects the outcome of the last callback.
 */
package app.game;

import com.lannorel.diamondhunter.PlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends c.b.b.a.a.x.b_2 {
    public final PlayActivity activity;

    public InterstitialLoadCallback(PlayActivity playActivity) {
        super();
        this.activity = playActivity;
    }

    @Override
    public void b(c.b.b.a.a.x.a_2 interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.activity.interstitialAd = interstitialAd;
    }

    @Override
    public void a(c.b.b.a.a.l adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.activity.interstitialAd = null;
    }
}
