// Stand-in (not the real SDK): play-services-ads is not on Maven Central. Plain behaviour so the ad paths run.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getAdvertiser();
    public abstract MediaContent getMediaContent();
    public abstract void destroy();

    /** A plain native ad holding fixed fields. */
    public static NativeAd of(String headline, String body, String callToAction, String advertiser) {
        return new NativeAd() {
            @Override public String getHeadline() { return headline; }
            @Override public String getBody() { return body; }
            @Override public String getCallToAction() { return callToAction; }
            @Override public String getAdvertiser() { return advertiser; }
            @Override public MediaContent getMediaContent() { return null; }
            @Override public void destroy() {}
        };
    }
}
