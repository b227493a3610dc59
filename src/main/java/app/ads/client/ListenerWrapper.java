package app.ads.client;

import com.google.android.gms.internal.ads.s8;

import callback.AdEventCallback;

/**
 * Wraps an s8 so it can be passed where an AdEventCallback is wanted; it adds no behavior of its
 * own.
 */
public final class ListenerWrapper implements AdEventCallback {
	
	public final s8 delegate;
	
	public ListenerWrapper(s8 delegate) {
		this.delegate = delegate;
	}
}
