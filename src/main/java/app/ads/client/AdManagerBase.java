// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The service stub the app's
// LiteAdManagerStub extends (the SDK's IAdManager stub), written here and not in stubs/ because it implements the
// app's own copy of that interface (AdManagerInterface). It dispatches no transaction: no app path hands a
// LiteAdManagerStub to a remote caller.
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.s5_2;

public abstract class AdManagerBase extends s5_2 implements AdManagerInterface {
	protected AdManagerBase() {
		super("com.google.android.gms.ads.internal.client.IAdManager");
	}

	@Override
	public boolean k5(int code, Parcel data, Parcel reply) {
		return false;
	}
}
