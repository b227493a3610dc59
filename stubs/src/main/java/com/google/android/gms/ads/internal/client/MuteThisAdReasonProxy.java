// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The client proxy of IMuteThisAdReason,
// written `LaunchClipState` in app/ads/client/MuteThisAdReason (mapping/ads.mapping): transaction 1 reads the id,
// 2 the text, as MuteThisAdReason's stub answers them.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.ads.internal.binder.ProxyBase;

/** IMuteThisAdReason over a binder. */
public final class MuteThisAdReasonProxy extends ProxyBase implements IMuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public String getReasonText() {
        return readString(2);
    }

    @Override
    public String getReasonId() {
        return readString(1);
    }

    private String readString(int code) {
        Parcel reply = transactAndRead(obtainParcel(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
