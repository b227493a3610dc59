// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

/** The SDK's client logger (tag "Ads"). */
public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {}

    public static void debug(String message) { Log.d(TAG, message); }

    public static void error(String message, Throwable error) { Log.e(TAG, message, error); }

    public static void warn(String message) { Log.w(TAG, message); }
}
