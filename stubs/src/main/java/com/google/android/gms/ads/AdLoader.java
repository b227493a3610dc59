// Stand-in (not the real SDK): play-services-ads is not on Maven Central. Plain behaviour so the ad paths run.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads nothing: every request reports no fill to the AdListener, on the main thread. */
public class AdLoader {
    private final String adUnitId;
    private final AdListener listener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.listener = builder.listener;
    }

    public String getAdUnitId() { return adUnitId; }
    public boolean isLoading() { return loading; }

    /**
     * Unlike the SDK, no ad is fetched: isLoading stays true only until the posted task runs, and
     * the native-ad listener given to the builder is never called.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener listener;
        AdManagerAdViewOptions viewOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { nativeListener = l; return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public Builder withAdManagerAdViewOptions(AdManagerAdViewOptions o) { viewOptions = o; return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}
