// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's lite ad classes (app/ads/client)
// post this SDK-internal runnable (R8 merged several into one class with a kind), written `animation.ActionRunnable`
// there (mapping/ads.mapping): the SDK's deferred "not available" callback to the listener of the object it is given.
// The stand-in holds the kind and the object and calls nothing: no app path sets a listener on these lite objects.
package com.google.android.gms.ads.internal.util;

/** A deferred SDK callback, by kind (20: lite loader, 21: lite ad manager, 22: settings, 23: native ad). */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
