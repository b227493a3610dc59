// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.u7;
import java.util.HashMap;
import java.util.Map;

/** The current flag values by key (flags.values); every flag the app reads is off. */
public final class FlagsProvider {
    public static final FlagsProvider flags = new FlagsProvider();

    public final Map<Object, Object> values = new HashMap<>();

    private FlagsProvider() {
        values.put(u7.hb, Boolean.FALSE);
    }
}
