// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app copies inline this SDK-internal
// class under its R8 name; this plain stand-in keeps only the members the app calls. Ads stay off: no flag is on.
package com.google.android.gms.internal.ads;

/**
 * A boolean SDK flag (R8 name S7): a is "initialise on a background executor", b "initialise on the calling
 * executor". Both are off, so initialisation runs on the calling thread.
 */
public final class S7 {
    public static final S7 a = new S7();
    public static final S7 b = new S7();

    private final Boolean value = Boolean.FALSE;

    private S7() {}

    /** The flag's value. */
    public Object p() { return value; }
}
