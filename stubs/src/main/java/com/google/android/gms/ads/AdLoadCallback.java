// Stand-in (not the real SDK): play-services-ads is not on Maven Central. Plain behaviour so the ad paths run.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
