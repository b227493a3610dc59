/*
 * Parcelable key and value pair written as two numbered string fields inside one object header.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SafeParcelableBase;
import serialization.CountMapKt;

public final class ParcelableStringPair extends SafeParcelableBase {
	
	/**
	 * The FetchProfilesState creator built with 0 reads this type, so it must expect field 1 as
	 * the key and field 2 as the value.
	 */
	public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new FetchProfilesState(0);
	
	public final String key;
	public final String value;
	
	public ParcelableStringPair(String key, String value) {
		this.key = key;
		this.value = value;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int len = CountMapKt.beginObjectHeader(dest, 20293);
		
		// Field numbers, not write position, identify each value, so renumbering breaks the
		// matching read.
		CountMapKt.writeString(dest, 1, this.key);
		CountMapKt.writeString(dest, 2, this.value);
		
		CountMapKt.finishObjectHeader(dest, len);
	}
}
