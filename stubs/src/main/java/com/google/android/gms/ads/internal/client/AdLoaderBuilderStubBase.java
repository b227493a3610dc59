// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The service stub the app's lite loader
// builder (app/ads/client/LiteAdManager) extends, written `LiteAdManagerBase` there (mapping/ads.mapping); it declares
// the members LiteAdManager overrides and dispatches no transaction (no app path hands it to a remote caller).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.J8;
import com.google.android.gms.internal.ads.K9;
import com.google.android.gms.internal.ads.L8;
import com.google.android.gms.internal.ads.N8;
import com.google.android.gms.internal.ads.O9;
import com.google.android.gms.internal.ads.Q8;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.s5_2;

/** An ad loader builder service stub: listeners and options set before its loader is made. */
public abstract class AdLoaderBuilderStubBase extends s5_2 {
    protected AdLoaderBuilderStubBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    public abstract void setErrorCallback(AdErrorCallback errorCallback);

    public abstract void addCustomAdListener(String templateId, L8 listener, J8 clickListener);

    public abstract IAdLoader createAdLoader();

    public abstract void setInAppPurchaseListener(K9 listener);

    public abstract void setAdImpressionListener(n8 listener);

    public abstract void setOnPublisherAdViewListener(PublisherAdViewListener listener);

    public abstract void setAdSource(IAdListener listener);

    public abstract void setVideoListener(Q8 listener);

    public abstract void setOnAdMetadataListener(O9 listener);

    public abstract void loadNativeAd(N8 listener, AdSizeParcel adSize);

    public abstract void setPublisherAdListener(G8 listener);

    public abstract void setAdViewOptions(AdManagerAdViewOptions options);

    public abstract void setContentAdListener(H8 listener);

    @Override
    public boolean k5(int code, Parcel data, Parcel reply) {
        return false;
    }
}
