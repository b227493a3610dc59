package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.ua;

/**
 * Contract with a single call that passes a preload configuration to an ad preloader.
 */
public interface AdPreloaderInterface extends IInterface {
	void preloadAds(ua reminder);
}
