// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app copies inline this SDK-internal
// class under its R8 name; this plain stand-in keeps only the members the app calls. Ads stay off: no flag is on.
package com.google.android.gms.internal.ads;

/** The settings parcel (R8 name sa) handed to the ads service at initialisation; empty here. */
public final class sa {
    public sa() {}
}
