/*
 * Receives paid-ad events over the binder and turns each into a revenue record. Transaction code 1
 * unparcels a PaidEventParcel and passes it to onPaidEvent. onPaidEvent resolves the ad unit id,
 * caching it per provider, maps the precision code to a name and logs a summary. When
 * Category.enabled is set, it appends a map to the shared RevenueStore list under its lock and
 * launches a coroutine either to flush or to wait. Transaction code 2 reports whether a listener
 * is present.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.t5_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.api.TextUtils2;
import callback.PaidEventCallback;
import collection.MapFactory;
import coroutine.CoroutineLauncher;
import provider.AdProvider;
import revenue.AdUnitHolder;
import revenue.Category;
import app.mascot.IdleDelayCoroutine;
import revenue.RevenueStore;
import app.mascot.TimeoutDelayCoroutine;
import tuple.Pair2;
import util.AdLogger;

public final class PaidEventListenerStub extends s5_2 implements RegisterPushState {
	
	public final PaidEventCallback listener;
	
	public PaidEventListenerStub(PaidEventCallback listener) {
		super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
		this.listener = listener;
	}
	
	/**
	 * Null gives null; a local RegisterPushState is returned directly; any other binder is wrapped
	 * in a CreateClipState proxy.
	 */
	public static RegisterPushState asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
		if (iface instanceof RegisterPushState) {
			return (RegisterPushState) iface;
		}
		return new CreateClipState(binder);
	}
	
	@Override
	public final boolean isListenerNull() {
		return this.listener == null;
	}
	
	@Override
	public final void onPaidEvent(PaidEventParcel paidEventParcel) {
		PaidEventCallback listener = this.listener;
		// With a null listener the event is dropped without being logged or stored.
		if (listener != null) {
			int precisionType = paidEventParcel.precisionType;
			String currencyCode = paidEventParcel.currencyCode;
			long valueMicros = paidEventParcel.valueMicros;

			// Assumes the listener is an AdUnitHolder whose provider is a P9; any other
			// PaidEventCallback would fail with a ClassCastException here.
			AdUnitHolder adUnitHolder = (AdUnitHolder) listener;
			String videoName = (String) adUnitHolder.name;
			AdProvider provider = (AdProvider) adUnitHolder.provider;
			RevenueStore lock = RevenueStore.lock;
			
			P9 adUnitId = (P9) provider;
			
			String adValues = null;
			// The ad unit id is cached per provider in this reference. Later events read it
			// without the lock or a remote call, and only the first one goes through the
			// synchronized fetch below.
			AtomicReference mRefAdValues = adUnitId.d;
			if (mRefAdValues.get() != null) {
				adValues = (String)mRefAdValues.get();
			} else {
				synchronized (adUnitId) {
					try {
						// Lets the RemoteException handler below compile
						if (false) {
							throw (RemoteException) null;
						}
						adValues = adUnitId.c.getAdUnitId();
					} catch (RemoteException e) {
						AdLogger.error("#007 Could not call remote method.", e);
					}
					// A null or failed lookup is cached as an empty string, so the remote call is
					// not retried on later events.
					if (adValues == null) {
						mRefAdValues.set("");
					} else {
						mRefAdValues.set(adValues);
					}
					adValues = (String)mRefAdValues.get();
				}
			}
			String adUnitId2 = adValues;

			String precisionName;
			// Codes 1, 2 and 3 map to ESTIMATED, PUBLISHER_PROVIDED and PRECISE; any other value,
			// for example 0 or 4, becomes UNKNOWN.
			if (precisionType == 1) {
				precisionName = "ESTIMATED";
			} else if (precisionType == 2) {
				precisionName = "PUBLISHER_PROVIDED";
			} else if (precisionType != 3) {
				precisionName = "UNKNOWN";
			} else {
				precisionName = "PRECISE";
			}

			// One record per event. valueMicros stays a long in micro units, and the country comes
			// from the default Locale when the event is handled.
			Map store = MapFactory.mapOf(new Pair2("video", videoName), new Pair2("valueMicros", valueMicros), new Pair2("currency", currencyCode), new Pair2("precision", precisionName), new Pair2("adUnit", adUnitId2 == null ? "" : adUnitId2), new Pair2("country", Locale.getDefault().getCountry()));
			String info = "[pubs] événement payé : vidéo " +
							videoName +
							", " +
							valueMicros +
							" micros " +
							currencyCode +
							" (" +
							precisionName +
							")";

			Log.i("Modul0", info);
			if (Category.enabled) {
				// The list and job are static shared state, so both are updated only while holding
				// RevenueStore.lock.
				synchronized (lock) {
					ArrayList list = RevenueStore.list;
					list.add(store);
					int listSize = list.size();
					// Once the list holds 40 or more records (the 40th event, for example), an
					// IdleDelayCoroutine is launched whose job is not stored. Below that, a
					// TimeoutDelayCoroutine is started only if no job is pending.
					if (listSize >= 40) {
						CoroutineLauncher.launch(TextUtils2.config, null, null, new IdleDelayCoroutine(2, null), 3);
					} else if (RevenueStore.job == null) {
						RevenueStore.job = CoroutineLauncher.launch(TextUtils2.config, null, null, new TimeoutDelayCoroutine(2, null), 3);
					}
				}
			}
			return;
		}
	}
	
	@Override
	public final boolean k5(int transactCode, Parcel in, Parcel out) {
		if (transactCode == 1) {
			PaidEventParcel paidEventParcel = (PaidEventParcel) t5_2.a(in, PaidEventParcel.CREATOR);
			// Runs on the incoming parcel right after the event is read and before the handler is
			// called.
			t5_2.b(in);
			this.onPaidEvent(paidEventParcel);
			out.writeNoException();
			
			return true;
		}
		if (transactCode == 2) {
			boolean isListenerNull = this.isListenerNull();
			out.writeNoException();
			ClassLoader classLoader = t5_2.a;
			// Sent as an int, 1 for a null listener and 0 otherwise, and the caller reads it back
			// as a boolean.
			out.writeInt(isListenerNull ? 1 : 0);
			return true;
		}
		
		return false;
	}
}
