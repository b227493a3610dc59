// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The service stub the app's
// MobileAdsSettingsStub (app/ads/client) extends, written `FetchMentionedClipsState` there (mapping/ads.mapping); it
// declares the members MobileAdsSettingsStub overrides and dispatches no transaction.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.H9;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.ua;
import java.util.List;

/** A mobile ads settings manager service stub. */
public abstract class MobileAdsSettingsStubBase extends s5_2 {
    protected MobileAdsSettingsStubBase() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    public abstract String getVersionString();

    public abstract void setOnAdInspectorClosedListener(AdInspectorClosedListener listener);

    public abstract void setAppMuted(boolean muted);

    public abstract float getAppVolumeLevel();

    public abstract boolean isSdkReady();

    public abstract void setAdMobAppId(String appId);

    public abstract void setMediationPlugin(String plugin);

    public abstract void setVolumeEnabled(boolean enabled);

    public abstract List getInitializationStatus();

    public abstract void setAppIdentifier(String identifier);

    public abstract void setAppVolume(float volume);

    public abstract void initializeSdk();

    public abstract void initialize();

    public abstract void setAdStateListener(AdStateListener listener);

    public abstract void setPreloadConfiguration(ua options);

    public abstract void openDebugMenu(IObjectWrapper context, String adUnitId);

    public abstract void openAdInspector(IObjectWrapper context, String adUnitId);

    public abstract void setAppSettingsListener(H9 listener);

    @Override
    public boolean k5(int code, Parcel data, Parcel reply) {
        return false;
    }
}
