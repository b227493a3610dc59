/*
 * Ad manager variant whose setters mostly accept and ignore their arguments. It keeps only the
 * AdSource from setAdSource, and createAdLoader gives out a fallback adapter tied to this manager.
 * The adapter's load failures produce a logged warning and a posted main-thread notice instead of
 * a real load.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.J8;
import com.google.android.gms.internal.ads.K9;
import com.google.android.gms.internal.ads.L8;
import com.google.android.gms.internal.ads.N8;
import com.google.android.gms.internal.ads.O9;
import com.google.android.gms.internal.ads.Q8;
import com.google.android.gms.internal.ads.n8;

import adview.AdViewOptions;
import adview.PublisherAdViewListener;

public final class LiteAdManager extends LiteAdManagerBase {
	
	/**
	 * Set only by setAdSource; nothing in this class reads it.
	 */
	public AdSource videoController;
	
	@Override
	public final void setErrorCallback(CheckNameState errorCallback) {
	}
	
	@Override
	public final void addCustomAdListener(String notificationTitle, L8 selectedImage, J8 targetHuman) {
	}
	
	@Override
	public final Comment createAdLoader() {
		// Builds a new adapter on every call, each holding this manager as its parent; nothing is
		// cached.
		return new LiteSdkFallbackAdapter(this);
	}
	
	@Override
	public final void setInAppPurchaseListener(K9 appEventListenerModuleParams) {
	}
	
	@Override
	public final void setAdImpressionListener(n8 createTransactionRequest) {
	}
	
	@Override
	public final void setOnPublisherAdViewListener(PublisherAdViewListener onPublisherAdViewListener) {
	}
	
	@Override
	public final void setAdSource(AdSource videoController) {
		this.videoController = videoController;
	}
	
	@Override
	public final void setVideoListener(Q8 imagePickerState) {
	}
	
	@Override
	public final void setOnAdMetadataListener(O9 variableClipsState) {
	}
	
	@Override
	public final void loadNativeAd(N8 booleanFlagCategoryFragment, AdRequest adRequest) {
	}
	
	@Override
	public final void setPublisherAdListener(G8 setAppUrl) {
	}
	
	@Override
	public final void setAdViewOptions(AdViewOptions adViewOptions) {
	}
	
	@Override
	public final void setContentAdListener(H8 imageAccidentsState) {
	}
}
