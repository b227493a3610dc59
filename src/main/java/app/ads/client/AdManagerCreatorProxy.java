/*
 * Client-side binder proxy that asks a remote creator to build an ad manager from a context, a
 * request and an ad unit id, and returns the binder the remote side answers with.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.ua;

import binder.ProxyBase;
import wrapper.ContextWrapper;

public final class AdManagerCreatorProxy extends ProxyBase {
	public AdManagerCreatorProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 2);
	}
	
	public final IBinder createAdManager(ContextWrapper context, AdRequest request, String adUnitId, ua fEvent, int k) {
		// The write order below is the call's wire layout and must match the order in which the
		// remote side reads it: context, request, ad unit id, fEvent, a fixed integer, then k.
		Parcel parcel = this.obtainParcel();
		t5_2.e(parcel, context);
		t5_2.c(parcel, request);
		parcel.writeString(adUnitId);
		t5_2.e(parcel, fEvent);
		parcel.writeInt(252130000);
		parcel.writeInt(k);
		// Sends the call as transaction code 2 and reassigns parcel to the reply, which is
		// recycled only after the strong binder has been read from it.
		parcel = this.transactAndRead(parcel, 2);
		IBinder result = parcel.readStrongBinder();
		parcel.recycle();
		return result;
	}
}
