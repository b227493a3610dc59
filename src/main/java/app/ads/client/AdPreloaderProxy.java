/*
 * Client-side proxy for the ad preloader interface that forwards a preload request over the
 * binder.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.ua;

import binder.ProxyBase;

public final class AdPreloaderProxy extends ProxyBase implements AdPreloaderInterface {
	public AdPreloaderProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.client.IAdPreloader", 2);
	}
	
	@Override
	public final void preloadAds(ua fEvent) {
		// Writes only fEvent and sends it as transaction code 8 with transact, not
		// transactAndRead, so no reply is read back.
		Parcel parcel = this.obtainParcel();
		t5_2.e(parcel, fEvent);
		this.transact(parcel, 8);
	}
}
