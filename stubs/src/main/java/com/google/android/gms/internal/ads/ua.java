// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's own AIDL proxies
// (app/ads/client) pass this SDK-internal interface under its R8 name; this plain stand-in has no members.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** The preload callback binder (R8 name ua) handed to the ad preloader and the ad manager creator. */
public interface ua extends IInterface {
}
