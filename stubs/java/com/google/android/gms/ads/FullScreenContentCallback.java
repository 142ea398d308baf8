// Stand-in for the ad SDK: callback of a shown full-screen ad (never called, no ad is ever shown).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
