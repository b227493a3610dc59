// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's own parcelables (app/ads/client)
// take their CREATOR from this SDK-internal creator (R8 merged the SDK's creators into one class with a kind),
// written `FetchProfilesState` in the sources (mapping/ads.mapping). Nothing in the app reads these parcelables back.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of one SDK parcelable, by kind (0: string pair, 3: version info, 4: ad request). */
@SuppressWarnings("rawtypes")
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Not stood in for: unparcelling the SDK's objects needs the SDK (no app path reads one). */
    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("ads SDK parcelable " + kind + " is not stood in for");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
