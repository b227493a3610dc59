// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's NativeAdStub (app/ads/client)
// extends this SDK-internal service stub under its R8 name; this plain stand-in declares the members NativeAdStub
// overrides and dispatches no transaction (no app path hands it to a remote caller).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.ads.internal.client.AdRequestConfigParcel;
import com.google.android.gms.ads.internal.client.IAdInfo;
import com.google.android.gms.ads.internal.client.IOnPaidEventListener;
import com.google.android.gms.ads.internal.client.NativeAdCallback;
import com.google.android.gms.dynamic.IObjectWrapper;

/** A native ad service stub (R8 name pc): its loads, callbacks and state. */
public abstract class pc extends s5_2 {
    protected pc() {
        super("com.google.android.gms.internal.ads.pc");
    }

    public abstract void B1(NativeAdCallback callback);

    public abstract void I4(Bc listener);

    public abstract void N3(AdRequestConfigParcel adRequest, xc callback);

    public abstract void v2(yc listener);

    public abstract void T(IObjectWrapper context);

    public abstract void K4(tc listener);

    public abstract void k3(IOnPaidEventListener listener);

    public abstract boolean o();

    public abstract String b();

    public abstract String c();

    public abstract void S4(IObjectWrapper context, boolean value);

    public abstract void j5(AdRequestConfigParcel adRequest, xc callback);

    public abstract Bundle g();

    public abstract void G1(boolean muted);

    public abstract nc j();

    public abstract IAdInfo i();

    @Override
    public boolean k5(int code, Parcel data, Parcel reply) {
        return false;
    }
}
