// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an R8 or invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.FullScreenContentCallbackWrapper;
import com.google.android.gms.ads.internal.client.OnPaidEventListenerWrapper;
import com.google.android.gms.ads.internal.client.RewardedAdBinder;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The loaded rewarded ad (R8 name P9): c is its service, which holds the callbacks the setters register. Only the
 * RewardedAd stand-in's plain test ad is one (test ad units); it shows nothing: show() runs the callbacks in the
 * order the SDK does: shown, impression, paid event, reward, dismissed.
 */
public final class P9 extends RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paid;
    private boolean shown;

    public final RewardedAdBinder c = new RewardedAdBinder() {
        @Override
        public void setFullScreenContentCallback(FullScreenContentCallbackWrapper wrapper) {
            callback = wrapper == null ? null : wrapper.callback;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListenerWrapper wrapper) {
            paid = wrapper == null ? null : wrapper.listener;
        }
    };

    public P9(String adUnitId) { this.adUnitId = adUnitId; }

    @Override public String getAdUnitId() { return adUnitId; }
    @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
    @Override public RewardItem getRewardItem() { return RewardItem.DEFAULT_REWARD; }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback c) {
        try {
            this.c.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(c));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener l) {
        try {
            this.c.setOnPaidEventListener(new OnPaidEventListenerWrapper(l));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback c = callback;
        if (shown) {
            if (c != null) c.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        if (c != null) { c.onAdShowedFullScreenContent(); c.onAdImpression(); }
        if (paid != null) paid.onPaidEvent(new AdValue(0, "USD", 0L));
        if (listener != null) listener.onUserEarnedReward(getRewardItem());
        if (c != null) c.onAdDismissedFullScreenContent();
    }
}
