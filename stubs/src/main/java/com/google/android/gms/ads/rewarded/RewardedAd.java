// Stand-in (not the real SDK): play-services-ads is not on Maven Central. Plain behaviour so the ad paths run.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Test ad units (ca-app-pub-3940256099942544/...) load a plain test ad; any other unit reports no fill.
 * The test ad is the SDK's implementation class under its R8 name (P9, a stand-in too).
 */
public abstract class RewardedAd {
    private static final String TEST_PUBLISHER = "ca-app-pub-3940256099942544/";

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (adUnitId != null && adUnitId.startsWith(TEST_PUBLISHER)) {
                callback.onAdLoaded(new com.google.android.gms.internal.ads.P9(adUnitId));
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public abstract String getAdUnitId();
    public abstract FullScreenContentCallback getFullScreenContentCallback();
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
    public abstract RewardItem getRewardItem();
    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
