// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an R8 or invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/** The rewarded ad's service interface the public RewardedAd setters go through. */
public interface RewardedAdBinder {
    void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException;

    void setOnPaidEventListener(OnPaidEventListenerWrapper listener) throws RemoteException;
}
