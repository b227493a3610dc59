// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's own AIDL proxies and stubs
// (app/ads/client) call this SDK-internal parcel helper under its R8 name; this plain stand-in keeps only those members.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel codecs of the AIDL classes (R8 name t5): typed objects behind a presence flag, binders as strong interfaces. */
public final class t5_2 {
    /** The class loader the stubs read with. */
    public static final ClassLoader a = t5_2.class.getClassLoader();

    private t5_2() {}

    /** Reads a typed object written by {@link #c}: null when the presence flag is 0. */
    public static Parcelable a(Parcel in, Parcelable.Creator creator) {
        return in.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(in);
    }

    /** Checks that a transaction's arguments were all read. */
    public static void b(Parcel in) {
        int left = in.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a typed object behind a presence flag. */
    public static void c(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    /** Writes an interface as its binder (null allowed). */
    public static void e(Parcel out, IInterface value) {
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
