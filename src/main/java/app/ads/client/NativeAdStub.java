/*
 * Native ad loader used when the lightweight SDK cannot run. Most overrides ignore their input and
 * the getters return neutral values. Both load entry points, N3 and j5, log the same warning and
 * post a notice that carries the caller's xc callback.
 */
package app.ads.client;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.tc;
import com.google.android.gms.internal.ads.xc;
import com.google.android.gms.internal.ads.yc;

import animation.ActionRunnable;
import util.AdLogger;
import util.AdsUtil;
import wrapper.ObjectWrapper;

public final class NativeAdStub extends pc {
	@Override
	public final void B1(FetchProfileState fetchProfileState) {
	}
	
	@Override
	public final void I4(Bc appState) {
	}
	
	@Override
	public final void N3(AdRequestConfig adRequest, xc imageUploadState) {
		// Logged on every load attempt, so each request adds one warning.
		AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
		
		// Passes the caller's imageUploadState, not this object, so the posted case 23 runnable
		// can reach the caller's callback on the main thread.
		AdsUtil.mainHandler.post(new ActionRunnable(23, imageUploadState));
	}
	
	@Override
	public final void v2(yc themedFragment) {
	}
	
	@Override
	public final void T(ObjectWrapper localizedContext) {
	}
	
	@Override
	public final void K4(tc apiTagState) {
	}
	
	@Override
	public final void k3(RegisterPushState ioPaidEventListenerStub) {
	}
	
	@Override
	public final boolean o() {
		return false;
	}
	
	@Override
	public final String b() {
		// Returns an empty string, while c returns null; callers must handle both shapes.
		return "";
	}
	
	@Override
	public final String c() {
		return null;
	}
	
	@Override
	public final void S4(ObjectWrapper mediaRecorderWrapper, boolean isRunning) {
	}
	
	@Override
	public final void j5(AdRequestConfig adRequest, xc imageUploadState) {
		AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
		
		// Same behavior as N3 above: a warning, then a case 23 notice carrying the given callback.
		AdsUtil.mainHandler.post(new ActionRunnable(23, imageUploadState));
	}
	
	@Override
	public final Bundle g() {
		// A new empty Bundle on each call, never null.
		return new Bundle();
	}
	
	@Override
	public final void G1(boolean muted) {
	
	}
	
	@Override
	public final nc j() {
		return null;
	}
	
	@Override
	public final SendAdRevenueState i() {
		return null;
	}
}
