// Stand-in for the Google Mobile Ads SDK, which is not available here: only the members
// AdManager calls. Ads load at once; showing one reports the reward (rewarded) and the dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      RewardedAdLoadCallback loadCallback) {
    loadCallback.onAdLoaded(new RewardedAd());
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    listener.onUserEarnedReward(new RewardItem() {});
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
  }
}
