// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app copies inline this SDK-internal
// class under its R8 name; this plain stand-in keeps only the members the app calls. Ads stay off: no flag is on.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flag registry (R8 name u7): a(context) loads the flags, the static fields are flag keys. */
public final class u7 {
    /** Key of the flag "initialise on a background thread"; read through FlagsProvider, off here. */
    public static final Object hb = new Object();

    private u7() {}

    /** Loads the ad flags for this context: the stand-in has no flag source, so every flag keeps its default. */
    public static void a(Context context) {}
}
