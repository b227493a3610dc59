package app.mascot

import android.util.Log
import app.api.AppScope
import app.api.ContentRepository
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.launch

/**
 * The paid-event listener PlaybackController registers on the rewarded ad it shows before a creator's
 * video (`/v1/media/<videoId>`): the revenue the ad network reports for that showing goes to the back
 * end's event log with the video it was shown for, so it can be credited to the video's creator.
 * [kind] is the variant the caller picks (1: the video ad before playback); [ad] is the ad shown.
 * A failed report is dropped: revenue reporting never holds up playback.
 */
class PaidEventHandler(
    @JvmField val videoId: String,
    @JvmField val kind: Int,
    @JvmField val ad: RewardedAd,
) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        val event = mapOf(
            "type" to "adPaid",
            "format" to "video",
            "video" to videoId,
            "kind" to kind,
            "valueMicros" to value.valueMicros,
            "currency" to value.currencyCode,
            "precision" to value.precisionType,
            "device" to ContentRepository.deviceId(),
        )
        AppScope.launch {
            try {
                ContentRepository.request("/v1/events", "POST", event)
            } catch (e: Exception) {
                Log.w("PaidEventHandler", "paid event for $videoId not sent", e)
            }
        }
    }
}
