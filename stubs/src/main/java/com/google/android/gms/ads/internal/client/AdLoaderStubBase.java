// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The service stub the app's lite loader
// (app/ads/client/LiteSdkFallbackAdapter) extends, written `LiteAdapterBase` there (mapping/ads.mapping); it
// dispatches no transaction (no app path hands it to a remote caller).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import com.google.android.gms.internal.ads.s5_2;

/** An IAdLoader service stub. */
public abstract class AdLoaderStubBase extends s5_2 implements IAdLoader {
    protected AdLoaderStubBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public boolean k5(int code, Parcel data, Parcel reply) {
        return false;
    }
}
