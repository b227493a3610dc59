package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.ProxyBase;

/**
 * Binder proxy that sends app events to a remote listener.
 */
public final class AppEventListenerProxy extends ProxyBase implements AppEventListenerInterface {
	public AppEventListenerProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener", 2);
	}
	
	@Override
	public final void onAppEvent(String name, String value) {
		// Name is written before value, the order the receiver reads them; the call goes out as
		// transaction code 1.
		Parcel parcel = this.obtainParcel();
		parcel.writeString(name);
		parcel.writeString(value);
		this.transact(parcel, 1);
	}
}
