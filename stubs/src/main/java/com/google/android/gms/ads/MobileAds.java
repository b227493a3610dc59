// Stand-in (not the real SDK): play-services-ads is not on Maven Central. Plain behaviour so the ad paths run.
package com.google.android.gms.ads;

import android.content.Context;

/** Initialisation completes at once; no network is used. */
public final class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object status);
    }

    private static boolean initialized;

    private MobileAds() {}

    public static void initialize(Context context) { initialized = true; }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) listener.onInitializationComplete(null);
    }

    public static boolean isInitialized() { return initialized; }
}
