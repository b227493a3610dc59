// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Warms an ads service connection up for this context; there is no service here, so it holds the context only. */
public final class ServiceWarmup {
    private final Context context;

    public ServiceWarmup(Context context) {
        this.context = context;
    }
}
