// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/** Loads consent forms: listenerRef holds the loaded form (none here), executor runs the loads. */
public final class ConsentFormLoader {
    public final WeakReference<ConsentFormShower> listenerRef = new WeakReference<>(null);
    public final Executor executor;

    ConsentFormLoader(Executor executor) { this.executor = executor; }
}
