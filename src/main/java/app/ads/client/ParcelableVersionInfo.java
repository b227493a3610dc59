/*
 * Parcelable holding two int version parts and a label, written as numbered fields inside one
 * object header.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SafeParcelableBase;
import serialization.CountMapKt;

public final class ParcelableVersionInfo extends SafeParcelableBase {
	
	/**
	 * The FetchProfilesState creator built with 3 reads this type, so it must agree with the field
	 * numbers used below.
	 */
	public static final Parcelable.Creator<ParcelableVersionInfo> CREATOR = new FetchProfilesState(3);
	
	public final int major;
	public final int minor;
	public final String label;
	
	public ParcelableVersionInfo(int major, int minor, String label) {
		this.major = major;
		this.minor = minor;
		this.label = label;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int len = CountMapKt.beginObjectHeader(dest, 20293);
		
		// A size-4 field header comes before each int so the reader knows its width; the label in
		// field 3 is a string and needs no explicit size here.
		CountMapKt.writeFieldHeader(dest, 1, 4);
		dest.writeInt(this.major);
		
		CountMapKt.writeFieldHeader(dest, 2, 4);
		dest.writeInt(this.minor);
		
		CountMapKt.writeString(dest, 3, this.label);
		
		CountMapKt.finishObjectHeader(dest, len);
	}
}
