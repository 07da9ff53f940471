/*
 * Banners are built and loaded on demand. Interstitials pass through one static slot shared by
 * every Admob instance: a successful load fills it, and a show empties it first, so each loaded ad
 * is shown at most once. The instance's callback runs whenever the show flow ends, whether the ad
 * closed, failed to show or was never loaded.
 */
package com.garlavex.hindipaheliyaan.admobAds;

import android.app.Activity;
import android.widget.FrameLayout;

import com.garlavex.hindipaheliyaan.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's ads: a banner put into a frame, and one interstitial kept loaded for the next show.
 */
public class Admob {
    public interface Callback {
        void onAdDone();
    }

    private static InterstitialAd interstitialAd;
    private final Callback callback;

    public Admob(Callback callback) {
        this.callback = callback;
    }

    public static void setBanner(FrameLayout frame, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.admob_banner));
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadInterstitial(Activity activity) {
        // Only success is handled, so a failed load leaves the slot as it was and a later show
        // goes straight to the callback.
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Shows the kept interstitial, then runs the callback; loadNext loads the next one after it. */
    public void showIntertitialAds(Activity activity, boolean loadNext) {
        InterstitialAd ad = interstitialAd;
        // With no ad, the callback runs at once and no load starts, even when loadNext is true.
        if (ad == null) {
            callback.onAdDone();
            return;
        }
        // Cleared before show, so a second call while this ad is up finds nothing and cannot show
        // it again.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                done(activity, loadNext);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                done(activity, loadNext);
            }
        });
        ad.show(activity);
    }

    /**
     * Both closing and show failure end here; the next load is started before the caller's
     * callback runs.
     */
    private void done(Activity activity, boolean loadNext) {
        if (loadNext) {
            loadInterstitial(activity);
        }
        callback.onAdDone();
    }
}
