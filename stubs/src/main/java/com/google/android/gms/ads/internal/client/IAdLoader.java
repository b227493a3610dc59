// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The ad loader interface of the app's lite
// loader (app/ads/client/LiteSdkFallbackAdapter), written `Comment` there (mapping/ads.mapping).
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** An ad loader: its adapter's name and version, whether it is ready, and its loads. */
public interface IAdLoader extends IInterface {
    String getAdapterVersion();

    String getAdapterName();

    boolean isInitialized();

    void reportLoadFailure(AdRequestConfigParcel adRequest, int count);

    void onLoadFailure(AdRequestConfigParcel adRequest);
}
