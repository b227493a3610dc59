/*
 * Binder proxy bound to the ad preloader creator descriptor; apart from the setup in ProxyBase it
 * adds no calls.
 */
package app.ads.client;

import android.os.IBinder;

import binder.ProxyBase;

public final class AdPreloaderCreatorProxy extends ProxyBase {
	public AdPreloaderCreatorProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator", 2);
	}
}
