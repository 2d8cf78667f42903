/*
 * Binder interface for delivering a result code and an optional Bundle. Stub is the receiving
 * side: its constructor registers it under DESCRIPTOR. asInterface returns that local object when
 * the binder lives in this process, or a StubProxy otherwise. onTransact unpacks transaction code
 * 1 into onResultReceived.
 */
package support.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {
    /**
     * Dots replace each $ when the interface is loaded; the same string is used to register, look
     * up and check the interface.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onResultReceived(int resultCode, Bundle resultData);

    public static abstract class ParcelUtils {
        /**
         * Reads the int flag written ahead of the object: 0 means null, and any other value means
         * a parcelable follows and is built by the creator.
         */
        private static <T> T readNullableParcelable(Parcel in, Parcelable.Creator<T> c) {
            if (in.readInt() != 0) {
                return c.createFromParcel(in);
            }
            return null;
        }
    }

    public static abstract class Stub extends Binder implements ResultReceiverInterface {

        private static class StubProxy implements ResultReceiverInterface {
            private IBinder remote;

            StubProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // The proxy does not forward results to the remote side
            @Override
            public void onResultReceived(int resultCode, Bundle resultData) {
                throw new UnsupportedOperationException();
            }
        }

        public Stub() {
            attachInterface(this, ResultReceiverInterface.DESCRIPTOR);
        }

        public static ResultReceiverInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Only an object registered under DESCRIPTOR in this process is returned as is; any
            // other binder is wrapped.
            IInterface iin = obj.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
            if (iin == null || !(iin instanceof ResultReceiverInterface)) {
                return new StubProxy(obj);
            }
            return (ResultReceiverInterface) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = ResultReceiverInterface.DESCRIPTOR;
            // Codes 1 to 16777215 must carry the descriptor header, which enforceInterface checks
            // before any data is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // This code returns the descriptor without reading data; unknown codes go to Binder's
            // default handling.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                onResultReceived(data.readInt(), (Bundle) ParcelUtils.readNullableParcelable(data, Bundle.CREATOR));
                return true;
            }
        }
    }
}
