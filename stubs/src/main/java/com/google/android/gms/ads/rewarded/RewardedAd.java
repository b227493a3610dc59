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
 * show() runs the callbacks in the order the SDK does: shown, impression, reward, dismissed.
 */
public abstract class RewardedAd {
    private static final String TEST_PUBLISHER = "ca-app-pub-3940256099942544/";

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (adUnitId != null && adUnitId.startsWith(TEST_PUBLISHER)) {
                callback.onAdLoaded(new TestRewardedAd(adUnitId));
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

    static final class TestRewardedAd extends RewardedAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;
        private OnPaidEventListener paid;
        private boolean shown;

        TestRewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

        @Override public String getAdUnitId() { return adUnitId; }
        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
        @Override public void setOnPaidEventListener(OnPaidEventListener l) { paid = l; }
        @Override public RewardItem getRewardItem() { return RewardItem.DEFAULT_REWARD; }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            FullScreenContentCallback c = callback;
            if (shown) {
                if (c != null) c.onAdFailedToShowFullScreenContent(
                        new com.google.android.gms.ads.AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            shown = true;
            if (c != null) { c.onAdShowedFullScreenContent(); c.onAdImpression(); }
            if (paid != null) paid.onPaidEvent(new com.google.android.gms.ads.AdValue(0, "USD", 0L));
            if (listener != null) listener.onUserEarnedReward(getRewardItem());
            if (c != null) c.onAdDismissedFullScreenContent();
        }
    }
}
