// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.ads.internal.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's executors: one background thread, and the calling thread. */
public final class AppExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ads-background");
        t.setDaemon(true);
        return t;
    });
    public static final Executor callingExecutor = Runnable::run;

    private AppExecutors() {}
}
