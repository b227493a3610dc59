/*
 * Load adapter handed out by LiteAdManager. It reports nothing about itself (null name and
 * version, not initialized), and turns every load failure into a logged warning plus a notice
 * posted to the main thread.
 */
package app.ads.client;

import animation.ActionRunnable;
import util.AdLogger;
import util.AdsUtil;

public final class LiteSdkFallbackAdapter extends LiteAdapterBase {
	
	/**
	 * The manager that created this adapter; kept here but not read by any method in this class.
	 */
	public final LiteAdManager parent;
	
	public LiteSdkFallbackAdapter(LiteAdManager parent) {
		this.parent = parent;
	}
	
	@Override
	public final String getAdapterVersion() {
		return null;
	}
	
	@Override
	public final String getAdapterName() {
		return null;
	}
	
	@Override
	public final boolean isInitialized() {
		return false;
	}
	
	@Override
	public final void reportLoadFailure(AdRequestConfig adRequest, int errorCode) {
		// adRequest and errorCode are not used, so every failure produces the same warning
		// whatever code is passed.
		AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
		
		// Deferred to the main thread with case 20 and this adapter, so the notice arrives after
		// this method returns.
		AdsUtil.mainHandler.post(new ActionRunnable(20, this));
	}
	
	@Override
	public final void onLoadFailure(AdRequestConfig adRequest) {
		// Fixes the error code at 1, so this path and a direct reportLoadFailure(request, 1)
		// behave the same.
		this.reportLoadFailure(adRequest, 1);
	}
}
