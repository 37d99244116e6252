// Stand-in for the Google Mobile Ads SDK, which is not available here: only the members
// AdManager calls. Ads load at once; showing one reports the reward (rewarded) and the dismissal.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
  public void onAdLoaded(InterstitialAd interstitialAd) {
  }
}
