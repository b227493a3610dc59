/*
 * Settings manager used when the real settings manager could not be created. Queries return
 * neutral values: an empty version string, full volume, not ready, and no initialization statuses.
 * Setters are ignored except for setAppSettingsListener. Only initializeSdk acts, by logging a
 * warning and posting a notice to the main thread.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.H9;
import com.google.android.gms.internal.ads.ua;

import java.util.Collections;
import java.util.List;

import animation.ActionRunnable;
import util.AdLogger;
import util.AdsUtil;
import wrapper.ObjectWrapper;

public final class MobileAdsSettingsStub extends FetchMentionedClipsState {
	
	/**
	 * Set only through setAppSettingsListener and not read anywhere in this class.
	 */
	public H9 fetchMentionedClips;
	
	@Override
	public final String getVersionString() {
		return "";
	}
	
	@Override
	public final void setOnAdInspectorClosedListener(AdInspectorClosedListener listener) {
		
	}
	
	@Override
	public final void setAppMuted(boolean muted) {
	
	}
	
	@Override
	public final float getAppVolumeLevel() {
		// Reports full volume (1.0) because setAppVolume stores nothing.
		return 1.0F;
	}
	
	@Override
	public final boolean isSdkReady() {
		return false;
	}
	
	@Override
	public final void setAdMobAppId(String appId) {
	
	}
	
	@Override
	public final void setMediationPlugin(String plugin) {
	
	}
	
	@Override
	public final void setVolumeEnabled(boolean enabled) {
	
	}
	
	@Override
	public final List getInitializationStatus() {
		// Returns the shared immutable empty list from Collections, so callers must not try to add
		// to it.
		return Collections.emptyList();
	}
	
	@Override
	public final void setAppIdentifier(String identifier) {
	
	}
	
	@Override
	public final void setAppVolume(float volume) {
	
	}
	
	@Override
	public final void initializeSdk() {
		// Unlike initialize, which does nothing, this logs and then schedules the notice.
		AdLogger.warn("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
		
		// Runs the ActionRunnable for case 22 with this object on the main thread after
		// initializeSdk returns.
		AdsUtil.mainHandler.post(new ActionRunnable(22, this));
	}
	
	@Override
	public final void initialize() {
	
	}
	
	@Override
	public final void setAdStateListener(FetchMyClipsState adStateListener) {
	
	}
	
	@Override
	public final void setPreloadConfiguration(ua options) {
	
	}
	
	@Override
	public final void openDebugMenu(ObjectWrapper localizedContext, String adUnitId) {
	
	}
	
	@Override
	public final void openAdInspector(ObjectWrapper localizedContext, String adUnitId) {
	
	}
	
	@Override
	public final void setAppSettingsListener(H9 fetchMentionedClips) {
		this.fetchMentionedClips = fetchMentionedClips;
	}
	
}
