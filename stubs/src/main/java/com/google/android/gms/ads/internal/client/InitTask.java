// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.ads.internal.client;

/** Runs the initialisation on the executor it is posted to (kind 0: background, 1: calling executor). */
public final class InitTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final int kind;

    public InitTask(MobileAdsSettingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initOnCallingThread();
    }
}
