// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's own copies of SDK internals
// (app/ads/client) use this SDK-internal type under its R8 name; this plain stand-in has no members (none is called).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** An SDK type (R8 name xc) passed through the app's ad classes. */
public interface xc extends IInterface {
}
