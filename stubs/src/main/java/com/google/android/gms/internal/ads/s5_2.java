// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's own AIDL stubs (app/ads/client)
// extend this SDK-internal binder stub base under its R8 name; this plain stand-in keeps only what they use.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** An AIDL service stub (R8 name s5): checks the interface token and hands the call to {@link #k5}. */
public abstract class s5_2 extends Binder implements IInterface {
    protected s5_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return k5(code, data, reply);
    }

    /** Handles transaction {@code code}; false when the code is not this interface's. */
    public abstract boolean k5(int code, Parcel data, Parcel reply) throws RemoteException;
}
