/*
 * Loads interstitial and rewarded ads through the Google Mobile Ads SDK and shows them on request.
 * Each kind of ad has a nullable field: a successful load fills it, a show empties it before
 * displaying, and the dismiss callback set on the shown ad starts the next load. Both loads begin
 * in the constructor, so fetching starts as soon as an instance exists.
 */
package norvovia.reaction.utill

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import javax.inject.Inject
import norvovia.reaction.data.settings.local.SettingsDataStore

/**
 * Keeps one interstitial and one rewarded ad loaded. A shown ad is dropped and the next one is
 * loaded once it is dismissed; while none is loaded, a show request does nothing but start a load.
 */
class AdManager @Inject constructor(
    private val app: Application,
    private val settingsDataStore: SettingsDataStore
) {
    /**
     * Set only by the load callback and cleared by showInterstitialAd; null means nothing is ready
     * to show.
     */
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    init {
        loadInterstitialAd()
        loadRewardedAd()
    }

    fun showInterstitialAd(activity: Activity) {
        // With no ad loaded, the function returns the result of starting a load, so this request
        // shows nothing.
        val ad = interstitialAd ?: return loadInterstitialAd()
        // Clearing the field before show means a second call while this ad is up cannot show the
        // same object again; that call starts a fresh load instead.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // The replacement is requested only after dismissal.
            override fun onAdDismissedFullScreenContent() = loadInterstitialAd()
        })
        ad.show(activity)
    }

    fun showRewardedAd(activity: Activity, onRewarded: () -> Unit) {
        // As with the interstitial, an empty slot turns the call into a load, and onRewarded is
        // not called.
        val ad = rewardedAd ?: return loadRewardedAd()
        rewardedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = loadRewardedAd()
        })
        // The lambda runs when the SDK reports that the reward was earned, which can be separate
        // from dismissal.
        ad.show(activity) { onRewarded() }
    }

    private fun loadInterstitialAd() {
        // Only onAdLoaded is overridden, so a failed load leaves the field null until a later show
        // call starts another load.
        InterstitialAd.load(app, INTERSTITIAL_AD_UNIT_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@AdManager.interstitialAd = interstitialAd
                }
            })
    }

    private fun loadRewardedAd() {
        RewardedAd.load(app, REWARDED_AD_UNIT_ID, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                // The callback stores the ad on the manager; `this@AdManager` is needed because
                // the parameter shadows the field's name.
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    this@AdManager.rewardedAd = rewardedAd
                }
            })
    }

    private companion object {
        // Google's published test ad units.
        const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
        const val REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
    }
}
