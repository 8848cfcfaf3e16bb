package app.game;

import com.lannorel.diamondhunter.PlayActivity;

/**
 * Keeps activity.interstitialAd current. a clears the field and then asks for a fresh ad.
 */
public final class InterstitialRequestCallback extends c.b.b.a.a.k {
    public final PlayActivity activity;

    public InterstitialRequestCallback(PlayActivity playActivity) {
        super();
        this.activity = playActivity;
    }

    @Override
    public void c() {
        this.activity.adsDisabled = true;
    }

    @Override
    public void b(c.b.b.a.a.a_2 adError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void a() {
        PlayActivity playActivity = this.activity;
        playActivity.interstitialAd = null;

        // Re-request an interstitial
        // A default request: nothing is added to the builder.
        c.b.b.a.a.e.a_2 builder = new c.b.b.a.a.e.a_2();
        c.b.b.a.a.e request = new c.b.b.a.a.e(builder);

        // Instance of PlayActivity, Ad Unit ID, the ad request, and an interstitial callback
        c.b.b.a.a.x.a_2.a(
                playActivity,
                playActivity.adUnitId,
                request,
                new InterstitialLoadCallback(playActivity)
        );
    }
}
