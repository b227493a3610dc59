// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app's own AIDL proxies
// (app/ads/client) extend the SDK's binder proxy base, written `binder.ProxyBase` in the sources (mapping/ads.mapping);
// this plain stand-in keeps only the members they call. Nothing here reaches an ads service: no caller is ever handed a
// remote binder while ads stay off.
package com.google.android.gms.ads.internal.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** An AIDL client proxy: writes the interface token, transacts with the remote binder, reads the reply. */
public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /** {@code kind} is the class id R8 gave the merged base; the proxies all pass 2. */
    public ProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel holding the interface token, ready for the arguments. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Transacts and returns the reply (exception checked); recycles {@code data}. A RemoteException reaches the caller
     * undeclared, as in the shrunk SDK (the proxies declare none).
     */
    public final Parcel transactAndRead(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            reply.recycle();
            throw ProxyBase.<RuntimeException>undeclared(e);
        } finally {
            data.recycle();
        }
    }

    /** Transacts without a result; recycles {@code data}. */
    public final void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw ProxyBase.<RuntimeException>undeclared(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E undeclared(Throwable e) throws E {
        throw (E) e;
    }
}
