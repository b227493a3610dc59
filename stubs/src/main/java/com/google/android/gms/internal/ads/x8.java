// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's ActivityLifecycleStub
// (app/ads/client) extends this SDK-internal service stub under its R8 name; this plain stand-in declares the members
// it overrides and dispatches no transaction (no app path hands it to a remote caller).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

/** An SDK service stub (R8 name x8) taking activity and context wrappers. */
public abstract class x8 extends s5_2 {
    protected x8() {
        super("com.google.android.gms.internal.ads.x8");
    }

    public abstract void B4(IObjectWrapper context, int flags);

    public abstract void E2(IObjectWrapper wrapper);

    public abstract void E4(IObjectWrapper wrapper, String value);

    public abstract IObjectWrapper H(String value);

    public abstract void I1(s8 listener);

    public abstract void M2(IObjectWrapper wrapper);

    public abstract void W0(IObjectWrapper wrapper);

    public abstract void q();

    public abstract void w1(IObjectWrapper wrapper);

    @Override
    public boolean k5(int code, Parcel data, Parcel reply) {
        return false;
    }
}
