// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The ad request parcel the app's ad
// interfaces (app/ads/client) pass, written `AdRequestConfig` in the sources (mapping/ads.mapping). It carries no
// targeting: the stand-in ads serve no targeted ads.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/** An ad request as the SDK parcels it (no fields in this stand-in). */
public class AdRequestConfigParcel implements Parcelable {
    /** Whether two requests ask for the same ad: with no fields, any two requests do. */
    public boolean matches(Object other) {
        return other instanceof AdRequestConfigParcel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
