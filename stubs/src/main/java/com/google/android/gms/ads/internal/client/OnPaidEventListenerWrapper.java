// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an R8 or invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.OnPaidEventListener;

/** Carries an OnPaidEventListener to the ad's service. */
public final class OnPaidEventListenerWrapper {
    public final OnPaidEventListener listener;

    public OnPaidEventListenerWrapper(OnPaidEventListener listener) { this.listener = listener; }
}
