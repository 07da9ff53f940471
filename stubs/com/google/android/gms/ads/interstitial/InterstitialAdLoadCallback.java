package com.google.android.gms.ads.interstitial;

/** Stand-in for the Google Mobile Ads SDK's callback of an interstitial's load. */
public abstract class InterstitialAdLoadCallback {
    /**
     * This stub has no onAdFailedToLoad, unlike the SDK's callback.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
