package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.s5_2;

/**
 * Binder-side object that carries one mute reason, made of an id and a display text. It serves
 * both strings to remote callers through k5, and also to local callers through the getters.
 */
public final class MuteThisAdReason extends s5_2 implements LikeClipState {
	
	public final String reasonId;
	public final String reasonText;
	
	public MuteThisAdReason(String reasonId, String reasonText) {
		super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
		this.reasonId = reasonId;
		this.reasonText = reasonText;
	}
	
	/**
	 * A null binder gives null. A binder whose local interface is already a LikeClipState is
	 * returned as it is. Any other binder is wrapped in a LaunchClipState proxy with the same
	 * descriptor.
	 */
	public static LikeClipState asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
		if (iface instanceof LikeClipState) {
			return (LikeClipState) iface;
		}
		return new LaunchClipState(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 2);
	}
	
	@Override
	public final String getReasonText() {
		return this.reasonText;
	}
	
	@Override
	public final String getReasonId() {
		return this.reasonId;
	}
	
	@Override
	public final boolean k5(int transactCode, Parcel in, Parcel out) {
		// Code 1 returns the id and code 2 the text. writeNoException goes first so the caller's
		// reply read sees a clean status header before the string. Any other code returns false,
		// which leaves the transaction unhandled.
		switch (transactCode) {
			case 1 -> {
				out.writeNoException();
				out.writeString(this.reasonId);
				return true;
			}
			case 2 -> {
				out.writeNoException();
				out.writeString(this.reasonText);
				return true;
			}
			default -> {
				return false;
			}
		}
	}
}
