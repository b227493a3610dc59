/*
 * Binder proxy that passes its descriptor and number straight to ProxyBase and adds no calls of
 * its own.
 */
package app.ads.client;

import android.os.IBinder;

import binder.ProxyBase;

public final class ServiceBinderProxy extends ProxyBase {
	public ServiceBinderProxy(IBinder remote, String interfaceDescriptor, int number) {
		super(remote, interfaceDescriptor, number);
	}
}
