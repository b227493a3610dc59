// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app copies inline this SDK-internal
// class under its R8 name; this plain stand-in keeps only the members the app calls. Ads stay off: no flag is on.
package com.google.android.gms.internal.ads;

/** The SDK's initialisation listener (R8 name jl, a merged class: the int picks the variant) bound to its owner. */
public final class jl {
    public final int kind;
    public final Object owner;

    public jl(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
