/*
 * Server-side base for a Binder interface. It registers itself under the descriptor and checks the
 * interface token on app-defined calls. It then hands each call to onTransactInternal, where
 * subclasses decode it.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION (0xffffff) are system transactions that Binder handles
        // first. If Binder declines one, it reaches the subclass without a token check. App codes
        // must carry this descriptor, or enforceInterface throws SecurityException.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return onTransactInternal(code, data, reply, flags);
    }

    protected abstract boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags);
}
