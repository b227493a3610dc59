/*
 * Reads a boolean flag from a remote endpoint and stores it in AdConsentManager.initRequested.
 * Only when the flag is true and no ad SDK instance exists does it register a video ad source and
 * start an ad load with the application context. Whether the context is debuggable sets
 * Category.productionMode and picks the ad unit id.
 */
package app.mascot

import android.content.Context
import app.api.ApiClient
import app.api.TextUtils2
import app.catalog.ItemMapper
import kotlinx.serialization.json.JsonObject

suspend fun AdFlagsLoader(context: Context) {
    // The remote flag decides whether video ads are enabled; any failure leaves them off
    var flag = false
    try {
        val resp = ApiClient.sendRequest(
            url = "https://api.example/v1/flags",
            timeoutSeconds = 10.0,
        )
        val root = TextUtils2.parseJson(resp.text) as? JsonObject
        flag = root?.let { TextUtils2.getBoolean(it, "creatorVideoAds") } ?: false
    } catch (_: Exception) {
    }
    AdConsentManager.initRequested = flag
    // The instance check stops repeated calls from registering the source and loading again.
    if (!flag || AdConsentManager.adSdkInstance != null) return
    val debug = AdConsentManager.isDebuggable(context)
    Category.productionMode = !debug
    Category.register(AdSource(6, "video", null, null, null), ItemMapper(26))
    val appCtx = context.applicationContext
    val adUnitId = if (debug) "ca-app-pub-3940256099942544/1033173712" else "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    val cb = com.google.android.gms.ads.AdRequest.Builder() // R8 merged class Q1.C_2, classId 22
    w4.a_2.a(appCtx, adUnitId, k4.e_2(cb), AdLoadCallback())
}
