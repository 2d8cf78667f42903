/*
 * Client-side base for a Binder interface. It wraps a remote IBinder and its interface descriptor.
 * Subclasses get a request parcel already headed with that descriptor, write their arguments into
 * it, then hand it to one of the two transact methods. Those methods send the call either waiting
 * for a reply or one-way.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * The returned parcel must go to a transact method, which recycles it; it is not recycled
     * anywhere else.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * readException rethrows any exception the remote side wrote into the reply. Both parcels are
     * recycled even when transact throws, so the caller must not touch req afterwards.
     */
    protected final void transactAndReadException(int code, Parcel req) throws RemoteException {
        Parcel resp = Parcel.obtain();
        try {
            this.remote.transact(code, req, resp, 0);
            resp.readException();
        } finally {
            req.recycle();
            resp.recycle();
        }
    }

    /**
     * There is no reply parcel, and FLAG_ONEWAY returns without waiting for the remote side to run
     * the call.
     */
    protected final void transactOneway(int code, Parcel req) throws RemoteException {
        try {
            this.remote.transact(code, req, null, IBinder.FLAG_ONEWAY);
        } finally {
            req.recycle();
        }
    }
}
