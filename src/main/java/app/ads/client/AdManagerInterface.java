/*
 * Declares the contract for one ad manager. It covers loading (canLoadAd, loadAd, stopLoading),
 * showing (show, showInterstitial), lifecycle (pause, resume, destroy), the setters for listeners
 * and options, and getters for state such as the ad unit id, metadata and response info. Extending
 * IInterface lets an implementation be handed out through binder interface lookups.
 * LiteAdManagerStub in this document overrides methods with these signatures.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.A7;
import com.google.android.gms.internal.ads.X5_2;
import com.google.android.gms.internal.ads.gc;

import wrapper.ObjectWrapper;

public interface AdManagerInterface extends IInterface {
	void clearAd();

	boolean isReady();

	boolean isLoaded();

	void setImmersiveMode(boolean excludeEvent);

	/**
	 * Reports whether a load may go ahead for this config. LiteAdManagerStub answers false
	 * unconditionally and first posts a notice to the main thread.
	 */
	boolean canLoadAd(AdRequestConfig deleteGroupParameterReq);

	void loadAd(AdRequestConfig adRequestConfig, SortComparator settings);

	void setManualImpressionsEnabled(boolean excludeEvent);

	void destroy();

	void destroyWebView();

	void stopAdSession();

	ObjectWrapper getWrappedContext();

	void pause();

	void setRewardedAdOptions(A7 m7Clip);

	void setRequestListener(RequestState createVideoState);

	void setFullScreenContentCallback(MediaMetadataLoaderState fullScreenContentListener);

	void setAdErrorCallback(CheckNameState adsMentionedClipsState);

	void setOnCustomRenderedAd(X5_2 af);

	boolean isVideoPlaying();

	void setVideoController(AdSource textWrapper);

	/**
	 * Paired with getAppEventListener below; an implementation may ignore the setter, so the
	 * getter can still return null.
	 */
	void setAppEventListener(AppEventListenerInterface appEventListenerInterface);

	AppEventListenerInterface getAppEventListener();

	void showInterstitial();

	void setOnPaidEventListener(RegisterPushState ioPaidEventListenerStub);

	void stopLoading();

	void setNativeAdOptions(gc parcelableNativeAdOptions);

	String getMediationAdapterClassName();

	String getAdUnitId();

	Bundle getAdMetadata();

	void pauseVideo();

	void setAdListener(AdEventListener adEventListener);

	void setEventDispatcher(LanguageOption dispatcher);

	void setAdRequest(AdRequest adRequest);

	SendAdRevenueState getMeasurementManager();

	AdRequest getAdRequest();

	CreateShareState getAdListener();

	String getResponseInfo();

	void setWebViewContext(ObjectWrapper remindersListViewModelProviderWrapper);

	/**
	 * Counterpart of setVideoController; the two are separate methods, so an implementation
	 * decides whether the stored value is returned.
	 */
	AdSource getVideoController();

	void resume();

	void show();

	void recordImpression();
}
