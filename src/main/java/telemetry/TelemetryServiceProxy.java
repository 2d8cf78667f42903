package telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;

/**
 * Client side of the Play services telemetry binder: logTelemetryData sends one record as a
 * one-way call (transaction 1).
 */
final class TelemetryServiceProxy extends zaa implements IInterface {
    TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    void logTelemetryData(TelemetryData data) throws RemoteException {
        Parcel parcel = zaa();
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
        zad(1, parcel);
    }
}
