// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's own copies of SDK internals
// (app/ads/client) use this SDK-internal type, written `MediaMetadataLoaderState` there (mapping/ads.mapping); no members are called.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The full-screen content callback binder of an ad manager. */
public interface IFullScreenContentCallback extends IInterface {
}
