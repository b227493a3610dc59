package app.mascot

import android.content.Context
import com.google.android.gms.ads.MobileAds

/**
 * Told when MobileAds initialisation completes (AdConsentManager.initializeAds queues it): ads are on from then,
 * and the ad flags are loaded, as the already-initialised path of initializeAds does.
 */
class AdsInitListener(private val context: Context) : MobileAds.OnInitializationCompleteListener {
    override fun onInitializationComplete(status: Any?) {
        AdConsentManager.adsEnabled.value = true
        AdConsentManager.initAdsIfEnabled(context)
    }
}
