// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The ad size parcel the app's ad manager
// proxies (app/ads/client) pass, written `AdRequest` in the sources (mapping/ads.mapping). No fields.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/** An ad size as the SDK parcels it (no fields in this stand-in). */
public class AdSizeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
