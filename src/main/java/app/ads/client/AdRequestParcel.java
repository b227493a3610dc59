package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import parcelable.SafeParcelableBase;
import serialization.CountMapKt;

/**
 * Parcelable value for an ad request. It holds an ad unit id, a format code, the request config
 * and flags, and serializes them as numbered fields.
 */
public final class AdRequestParcel extends SafeParcelableBase {
	
	/**
	 * Reading is done by a FetchProfilesState built with 4, so the field numbers written below
	 * must match what that creator reads.
	 */
	public static final Parcelable.Creator<AdRequestParcel> CREATOR = new FetchProfilesState(4);
	
	public final String adUnitId;
	public final int format;
	public final AdRequestConfig request;
	public final int flags;
	
	public AdRequestParcel(String adUnitId, int format, AdRequestConfig request, int flags) {
		this.adUnitId = adUnitId;
		this.format = format;
		this.request = request;
		this.flags = flags;
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof AdRequestParcel) {
			AdRequestParcel adRequestParcel = (AdRequestParcel) o;
			String adUnitId2 = adRequestParcel.adUnitId;
			
			AdRequestConfig request = adRequestParcel.request;
			// Equality rests on adUnitId, format and request.matches; flags is never compared, so
			// two parcels that differ only in flags are equal. A null adUnitId on this side throws
			// here.
			if (this.adUnitId.equals(adUnitId2) && this.format == adRequestParcel.format) {
				if (this.request.matches(request)) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	@Override
	public final int hashCode() {
		return Objects.hash(this.adUnitId, this.format, this.request);
	}
	
	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The returned position is passed to finishObjectHeader at the end, and the object header
		// must be closed after the last field.
		int len = CountMapKt.beginObjectHeader(out, 20293);
		
		CountMapKt.writeString(out, 1, this.adUnitId);
		
		// Each int field gets a header with size 4, the byte width of the int written right after
		// it.
		CountMapKt.writeFieldHeader(out, 2, 4);
		out.writeInt(this.format);
		
		CountMapKt.writeParcelable(out, 3, this.request, flags);
		
		CountMapKt.writeFieldHeader(out, 4, 4);
		out.writeInt(this.flags);
		
		CountMapKt.finishObjectHeader(out, len);
	}
}
