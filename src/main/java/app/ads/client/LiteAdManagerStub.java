/*
 * Placeholder ad manager used when the lightweight SDK cannot run. Getters return null, false or
 * an empty Bundle, and lifecycle and setter calls are ignored. The only active path is canLoadAd,
 * which logs a warning and posts a notice to the main thread. setVideoController is the only
 * method that stores its argument.
 */
package app.ads.client;

import android.os.Bundle;

import com.google.android.gms.internal.ads.A7;
import com.google.android.gms.internal.ads.X5_2;
import com.google.android.gms.internal.ads.gc;

import animation.ActionRunnable;
import util.AdLogger;
import util.AdsUtil;
import wrapper.ObjectWrapper;

public final class LiteAdManagerStub extends AdManagerBase {
	
	/**
	 * Written by setVideoController; getVideoController does not read it and returns null.
	 */
	public AdSource videoController;
	
	@Override
	public final String getAdUnitId() {
		return null;
	}
	
	@Override
	public final boolean isLoaded() {
		// Together with isReady this always reports false, so callers that check either one see no
		// ad available.
		return false;
	}
	
	@Override
	public final void pause() {
	}
	
	@Override
	public final void loadAd(AdRequestConfig adRequestConfig, SortComparator settings) {
	}
	
	@Override
	public final void stopLoading() {
	}
	
	@Override
	public final String getMediationAdapterClassName() {
		return null;
	}
	
	@Override
	public final void setRequestListener(RequestState createVideoState) {
	}
	
	@Override
	public final AppEventListenerInterface getAppEventListener() {
		return null;
	}
	
	@Override
	public final void setNativeAdOptions(gc parcelableNativeAdOptions) {
	}
	
	@Override
	public final void destroy() {
	}
	
	@Override
	public final void setOnPaidEventListener(RegisterPushState ioPaidEventListenerStub) {
	}
	
	@Override
	public final void setFullScreenContentCallback(MediaMetadataLoaderState fullScreenContentListener) {
	}
	
	@Override
	public final void destroyWebView() {
	}
	
	@Override
	public final void setImmersiveMode(boolean excludeEvent) {
	}
	
	@Override
	public final Bundle getAdMetadata() {
		// Returns a new empty Bundle on each call rather than null, so callers can read from it
		// without a null check.
		return new Bundle();
	}
	
	@Override
	public final void showInterstitial() {
	}
	
	@Override
	public final void show() {
	}
	
	@Override
	public final void setWebViewContext(ObjectWrapper remindersListViewModelProviderWrapper) {
	}
	
	@Override
	public final boolean isReady() {
		return false;
	}
	
	@Override
	public final boolean canLoadAd(AdRequestConfig deleteGroupParameterReq) {
		// Logged at warn level on every call, so repeated checks produce repeated warnings.
		AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
		
		// Posting to the main handler runs the ActionRunnable (case 21, with this manager) later
		// on the main thread, after canLoadAd has already returned false to its caller.
		AdsUtil.mainHandler.post(new ActionRunnable(21, this));
		return false;
	}
	
	@Override
	public final void pauseVideo() {
	}
	
	@Override
	public final SendAdRevenueState getMeasurementManager() {
		return null;
	}
	
	@Override
	public final void setEventDispatcher(LanguageOption dispatcher) {
	}
	
	@Override
	public final void setManualImpressionsEnabled(boolean excludeEvent) {
	}
	
	@Override
	public final String getResponseInfo() {
		return null;
	}
	
	@Override
	public final ObjectWrapper getWrappedContext() {
		return null;
	}
	
	@Override
	public final void setAdErrorCallback(CheckNameState adsMentionedClipsState) {
	}
	
	@Override
	public final void setOnCustomRenderedAd(X5_2 af) {
	}
	
	@Override
	public final AdSource getVideoController() {
		return null;
	}
	
	@Override
	public final boolean isVideoPlaying() {
		return false;
	}
	
	@Override
	public final void resume() {
	}
	
	@Override
	public final void setVideoController(AdSource videoController) {
		// The only setter in this class that keeps its argument.
		this.videoController = videoController;
	}
	
	@Override
	public final void clearAd() {
	}
	
	@Override
	public final CreateShareState getAdListener() {
		return null;
	}
	
	@Override
	public final void setRewardedAdOptions(A7 m7Clip) {
	}
	
	@Override
	public final void setAppEventListener(AppEventListenerInterface appEventListenerInterface) {
	}
	
	@Override
	public final void recordImpression() {
	}
	
	@Override
	public final AdRequest getAdRequest() {
		return null;
	}
	
	@Override
	public final void setAdListener(AdEventListener adEventListener) {
	}
	
	@Override
	public final void stopAdSession() {
	}
	
	@Override
	public final void setAdRequest(AdRequest setAppUrl) {
	}
}
