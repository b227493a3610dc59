// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's lite ad classes (app/ads/client)
// post to the SDK's main-thread handler, written `util.AdsUtil` there (mapping/ads.mapping).
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

/** The SDK's main-thread handler. */
public final class AdsUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdsUtil() {}
}
