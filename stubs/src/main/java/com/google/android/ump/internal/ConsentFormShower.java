// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

import android.app.Activity;

/** A loaded consent form. None is ever loaded here (consent is already obtained), so nothing shows one. */
public final class ConsentFormShower {
    private ConsentFormShower() {}

    public void show(Activity activity, FormCallback callback) {
        MainThread.handler.post(callback::run);
    }
}
