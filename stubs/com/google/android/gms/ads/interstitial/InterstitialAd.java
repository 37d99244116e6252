// Stand-in for the Google Mobile Ads SDK, which is not available here: only the members
// AdManager calls. Ads load at once; showing one reports the reward (rewarded) and the dismissal.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      InterstitialAdLoadCallback loadCallback) {
    loadCallback.onAdLoaded(new InterstitialAd());
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  public void show(Activity activity) {
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
  }
}
