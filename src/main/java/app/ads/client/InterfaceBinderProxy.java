/*
 * Generic proxy that takes its descriptor and number from the caller and also implements
 * IInterface, so it can be returned where an IInterface is expected.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import binder.ProxyBase;

public final class InterfaceBinderProxy extends ProxyBase implements IInterface {
	public InterfaceBinderProxy(IBinder remote, String interfaceDescriptor, int number) {
		super(remote, interfaceDescriptor, number);
	}
}
