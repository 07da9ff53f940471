package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's callback of an ad shown full screen. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
