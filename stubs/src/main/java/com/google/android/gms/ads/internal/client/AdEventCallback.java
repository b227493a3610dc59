// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The callback type the app's
// ListenerWrapper (app/ads/client) exposes, written `callback.AdEventCallback` there (mapping/ads.mapping); no members.
package com.google.android.gms.ads.internal.client;

/** An SDK event callback (no members are called). */
public interface AdEventCallback {
}
